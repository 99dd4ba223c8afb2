/*
 * Drives a delivery toolbar view. loadData observes the delivery date for a subscription, switches
 * to the toolbar info stream and, on every emission, maps the info with the current visibility
 * flag and binds it to the view. Show and hide calls change that flag and rebind from the last
 * stored info. The listener lambdas are lateinit and must be assigned before the matching click
 * handler runs. Both click handlers that need the week id return quietly until loadData has stored
 * one.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.navigation.toolbar

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.menu.editable.handler.MenuModeStatusProvider
import com.zendemex.food.menu.api.WeekId
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.base.navigation.route.EditableOrderSummaryLauncherStep
import com.zendemex.rx.extensions.withDefaultSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber

class DeliveryToolbarPresenter(
    private var mapper: DeliveryToolbarMapper,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getDeliveryToolbarInfoUseCase: GetDeliveryToolbarInfoUseCase,
    private val menuModeStatusProvider: MenuModeStatusProvider
) : BasePresenter<DeliveryToolbarContract.View>() {

    private var disposable: Disposable? = null

    /**
     * Stays EMPTY until the first info arrives, and while it does, info is still unset, so show
     * and hide must not read it.
     */
    private var model: DeliveryToolbarUiModel = DeliveryToolbarUiModel.EMPTY

    internal lateinit var info: DeliveryToolbarInfo
    internal lateinit var unskipListener: () -> Unit
    internal lateinit var backListener: () -> Unit
    internal lateinit var ultimateUnpauseListener: (deliveryDateId: String, subscriptionId: String) -> Unit
    internal lateinit var editableOrderSummaryListener: (WeekId, EditableOrderSummaryLauncherStep) -> Unit

    private var weekId: WeekId? = null

    private var isToolbarVisible = false

    override fun detachView() {
        disposable?.dispose()
        super.detachView()
    }

    fun onUnskipClick() {
        unskipListener()
    }

    fun showDeliveryToolbar() {
        // Before data arrives, only the flag is recorded, and the first updateInfo maps with it.
        // After that, a rebind happens only when the flag actually flips, so repeated calls do
        // nothing.
        if (model == DeliveryToolbarUiModel.EMPTY) {
            isToolbarVisible = true
            return
        }

        if (!isToolbarVisible) {
            isToolbarVisible = true
            updateInfo(info)
        }
    }

    fun onEditableOrderSummaryListener() {
        val weekId = weekId ?: return
        // View mode opens the summary at MENU_VIEW_MVI. Any other mode opens it at
        // MENU_EDIT_SELECTION.
        val launcherStep = if (menuModeStatusProvider.getCurrentMode(weekId).isViewMode) {
            EditableOrderSummaryLauncherStep.MENU_VIEW_MVI
        } else {
            EditableOrderSummaryLauncherStep.MENU_EDIT_SELECTION
        }
        editableOrderSummaryListener.invoke(weekId, launcherStep)
    }

    fun hideDeliveryToolbar() {
        if (model == DeliveryToolbarUiModel.EMPTY) {
            isToolbarVisible = false
            return
        }

        if (isToolbarVisible) {
            isToolbarVisible = false
            updateInfo(info)
        }
    }

    fun loadData(subscriptionId: String, deliveryDateId: String) {
        // Disposing first stops an earlier subscription's stream from binding stale info after a
        // reload.
        disposable?.dispose()
        weekId = WeekId(deliveryDateId, subscriptionId)
        // An error ends the stream after it is logged, so nothing more binds until loadData is
        // called again.
        disposable = getDeliveryDateUseCase
            .observe(GetDeliveryDateUseCase.Params(subscriptionId, deliveryDateId))
            .switchMap {
                // switchMap drops the info stream of the previous delivery date as soon as a new
                // date is emitted.
                getDeliveryToolbarInfoUseCase.observe(GetDeliveryToolbarInfoUseCase.Params(subscriptionId, it))
            }
            .withDefaultSchedulers()
            .subscribe(
                { updateInfo(it) },
                { Timber.tag("DeliveryToolbarPresenter").e(it, "onDelivery status UpdateError") }
            )
    }

    fun onUltimateUnpauseClick() {
        val weekId = weekId ?: return
        ultimateUnpauseListener(weekId.id, weekId.subscriptionId)
    }

    private fun updateInfo(info: DeliveryToolbarInfo) {
        this.info = info
        // Visibility is part of the mapped model, so a show or hide with unchanged info still
        // needs a remap.
        this.model = mapper.toToolbarUiModel(info, isToolbarVisible)
        view?.bind(this.model)
    }

    fun isBackArrowVisible(isVisible: Boolean) {
        view?.isBackArrowVisible(isVisible)
    }

    companion object
}

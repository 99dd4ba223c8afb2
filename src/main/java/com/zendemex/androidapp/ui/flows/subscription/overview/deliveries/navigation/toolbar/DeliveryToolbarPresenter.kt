/*
 * Drives the delivery toolbar by loading toolbar info for one delivery, mapping it through the
 * toolbar mapper and binding the result to the view. Header collapse and expand events toggle a
 * visibility flag. That flag is written into the stored info and remapped, so toolbar visibility
 * follows the header. Click handlers forward to listeners that the host assigns.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.navigation.toolbar

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.header.DeliveryToolbarInfo
import com.zendemex.domain.delivery.header.state.GetDeliveryToolbarInfoUseCase
import com.zendemex.domain.discount.model.DiscountCategory
import com.zendemex.legacy.presentation.BasePresenter
import timber.log.Timber

class DeliveryToolbarPresenter(
    private val mapper: DeliveryToolbarMapper,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getDeliveryToolbarInfoUseCase: GetDeliveryToolbarInfoUseCase
) : BasePresenter<DeliveryToolbarContract.View>() {

    /**
     * Starts as EMPTY; header collapse or expand events before the first load only record the
     * toolbar flag.
     */
    private var model: DeliveryToolbarUiModel = DeliveryToolbarUiModel.EMPTY

    private var isToolbarVisible = false
    /**
     * Set by the first successful load. The unpause click reads it, and so do the header handlers
     * once the model is no longer EMPTY, so none of them may use it before a load.
     */
    internal lateinit var info: DeliveryToolbarInfo
    /**
     * Each listener must be assigned before its matching click arrives.
     */
    internal lateinit var unskipListener: () -> Unit
    internal lateinit var ultimateUnpauseListener: (date: String, subscriptionId: String) -> Unit

    fun onUnskipClick() {
        unskipListener.invoke()
    }

    fun onHeaderCollapsed() {
        // Redraws only on a real change, when the toolbar is not already shown, so repeated
        // collapse events do not rebind. Before the first load only the flag is kept, so the
        // loaded model is bound with it.
        if (model == DeliveryToolbarUiModel.EMPTY) {
            isToolbarVisible = true
        } else if (!info.isVisible) {
            isToolbarVisible = true
            updateInfo(info)
        }
    }

    fun onHeaderExpanded() {
        if (model == DeliveryToolbarUiModel.EMPTY) {
            isToolbarVisible = false
        } else if (info.isVisible) {
            isToolbarVisible = false
            updateInfo(info)
        }
    }

    /**
     * Resolves the delivery date first, then requests toolbar info for that date with no discount
     * category. Each result is remapped, and errors are only logged, which leaves the last model
     * in place.
     */
    fun loadData(subscriptionId: String, deliveryDateId: String) {
        val params = GetDeliveryDateUseCase.Params(subscriptionId, deliveryDateId)
        subscribeToDisposeLater(
            getDeliveryDateUseCase.build(params)
                .flatMap { date ->
                    getDeliveryToolbarInfoUseCase.build(
                        GetDeliveryToolbarInfoUseCase.Params(subscriptionId, date, DiscountCategory.None)
                    )
                }
                .withDefaultSchedulers(),
            ::updateInfo,
            { Timber.tag(DEBUG_TAG).e(it, "onDelivery status UpdateError") }
        )
    }

    fun onUltimateUnpauseClick() {
        ultimateUnpauseListener(info.deliveryDate.id, info.subscriptionId)
    }

    /**
     * The stored info takes the presenter's visibility flag over whatever the source sent, so a
     * later load keeps the current header state; binding is skipped while no view is attached, but
     * the model is still kept.
     */
    private fun updateInfo(info: DeliveryToolbarInfo) {
        this.info = info.copy(isVisible = isToolbarVisible)
        model = mapper.toToolbarUiModel(this.info)
        view?.bind(model)
    }

    companion object {
        private const val DEBUG_TAG = "DeliveryToolbarPresenter"
    }
}

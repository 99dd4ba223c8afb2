/*
 * Drives a screen that lists a delivery's recipes with a section that can be expanded or
 * collapsed. A BehaviorSubject holding the expanded flag feeds loadData. Each value it emits asks
 * GetPcbdInfoUseCase for the stored subscription and delivery date, maps the result through
 * PcbdStateMapper to a PcbdState, and hands that to the view. Header clicks, shown deliveries and
 * refresh all work by pushing a new flag or by subscribing again. initWith must run before the
 * view attaches, because attaching starts the load.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.pcbd

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.ErrorPlaceholderMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.ErrorPlaceholderType
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.HasMenuError
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.MenuError
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu.MyMenuTrackingHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.pcbd.model.PcbdInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action.PreviewActionButtonInfo
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.legacy.presentation.withProgressLoad
import io.reactivex.rxjava3.subjects.BehaviorSubject
import timber.log.Timber

/**
 * The presenter for PCBD screen
 */
class PcbdPresenter(
    private val getPcbdInfoUseCase: GetPcbdInfoUseCase,
    private val mapper: PcbdStateMapper,
    private val trackingHelper: MyMenuTrackingHelper,
    private val errorPlaceholderMapper: ErrorPlaceholderMapper
) : BasePresenter<PcbdContract.View>() {

    /**
     * Starts at false, so the first subscription in loadData loads the collapsed state at once.
     * Every later onNext triggers a new load, even one with an unchanged value.
     */
    private val expandedSubject = BehaviorSubject.createDefault(false)

    /**
     * Set by initWith; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var inputParams: InputParams

    private var pcbdInfo: PcbdInfo? = null

    override fun onPostAttach() {
        super.onPostAttach()
        loadData()
    }

    private fun loadData() {
        expandedSubject
            .switchMapSingle {
                getPcbdInfoUseCase.build(
                    GetPcbdInfoUseCase.Params(
                        inputParams.subscriptionId,
                        inputParams.deliveryDateId,
                        it
                    )
                )
            }.doOnNext { pcbdInfo = it }
            .map(mapper::apply)
            .withDefaultSchedulers()
            .withProgressLoad(getView())
            .subscribeToDisposeLater(this::onPcbdInfoLoaded) { onError() }
    }

    fun onRecipeClick(model: PcbdRecipeUiModel) {
        view?.openRecipePreview(
            deliveryDateId = inputParams.deliveryDateId,
            recipeId = model.id,
            subscriptionId = inputParams.subscriptionId,
            actionButtonInfo = PreviewActionButtonInfo.None
        )
    }

    fun onUndeliveredHeaderClick() {
        val wasExpanded = expandedSubject.value ?: false
        // Tracking is sent only on the change from collapsed to expanded, not on collapsing.
        if (!wasExpanded) {
            sendSeeUndeliveredMealsTrackingEvents()
        }

        expandedSubject.onNext(!wasExpanded)
    }

    fun onDeliveryShown(deliveryDateId: String) {
        // Other deliveries are ignored. For this one the section collapses, which reloads even if
        // it was already collapsed.
        if (deliveryDateId != inputParams.deliveryDateId) return

        expandedSubject.onNext(false)
    }

    private fun onPcbdInfoLoaded(state: PcbdState) {
        view?.setList(state.list)

        // positionToScroll is the index of the first undelivered header, or -1 when the list has
        // none.
        if (state.isExpanded) {
            view?.scrollTo(state.positionToScroll)
        }
    }

    private fun onError() {
        // Every failure is shown as the backend placeholder, whatever its cause.
        Timber.e(MenuError("getPcbdInfoUseCase has failed"))
        val errorPlaceholderModel = errorPlaceholderMapper.apply(ErrorPlaceholderType.BACKEND)
        view?.bindErrorPlaceholderView(errorPlaceholderModel)
    }

    internal fun initWith(inputParams: InputParams) {
        this.inputParams = inputParams
    }

    /**
     * The delivery date id is sent as both deliveryId and menuId.
     */
    private fun sendSeeUndeliveredMealsTrackingEvents() = trackingHelper.sendSeeUndeliveredMealsEvent(
        subscriptionStatus = SUBSCRIPTION,
        subscriptionId = inputParams.subscriptionId,
        deliveryId = inputParams.deliveryDateId,
        menuId = inputParams.deliveryDateId
    )

    fun onRefreshClick() {
        // The placeholder is hidden first, then the chain subscribes again. The subject replays
        // its current flag, so the reload keeps the last expanded state.
        view?.hideErrorPlaceholderView()
        loadData()
    }

    class InputParams(val subscriptionId: String, val deliveryDateId: String)

    companion object {
        private const val SUBSCRIPTION = "Subscription"
    }
}

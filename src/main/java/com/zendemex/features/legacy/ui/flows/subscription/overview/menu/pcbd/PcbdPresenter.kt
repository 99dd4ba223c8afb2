/*
 * Drives the list for one subscription delivery. After the view attaches, an expanded flag held in
 * a BehaviorSubject is turned into a request to the PCBD use case. Each result is mapped to a
 * PcbdState, which the view renders and, when expanded, scrolls to. Header clicks flip the flag
 * and showing this delivery resets it to false, and every change runs the request again with the
 * new value. initWith must be called before the view attaches because loading reads both ids from
 * it, and after a failure, refresh hides the placeholder and subscribes again.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd

import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.error.ErrorPlaceholderMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.error.MenuError
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.analytics.UndeliveredMealsTrackingHelper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd.model.PcbdInfo
import com.zendemex.features.legacy.util.ErrorHandler
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.legacy.mvp.withProgressLoad
import com.zendemex.route.RecipePreviewFragmentRoute
import com.zendemex.rx.extensions.withDefaultSchedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import timber.log.Timber

class PcbdPresenter(
    private val getPcbdInfoUseCase: GetPcbdInfoUseCase,
    private val mapper: PcbdStateMapper,
    private val undeliveredMealsTrackingHelper: UndeliveredMealsTrackingHelper,
    private val errorPlaceholderMapper: ErrorPlaceholderMapper
) : BasePresenter<PcbdContract.View>() {
    private lateinit var inputParams: InputParams

    /*
     Last PCBD info loaded by [loadData].
     */
    private var pcbdInfo: PcbdInfo? = null

    /**
     * Starts collapsed, and a BehaviorSubject hands its latest value to each new subscriber, so a
     * reload after refresh keeps the current expanded state.
     */
    private val expandedSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    override fun onPostAttach() {
        super.onPostAttach()
        loadData()
    }

    private fun loadData() {
        // switchMapSingle drops a pending request when the flag changes again, so only the result
        // for the latest value reaches the view.
        val observable =
            expandedSubject
                .switchMapSingle { expanded -> getPcbdInfoUseCase.get(GetPcbdInfoUseCase.Params(inputParams.subscriptionId, inputParams.deliveryDateId, expanded)) }
                .doOnNext { pcbdInfoUiModel -> this.pcbdInfo = pcbdInfoUiModel }
                .map(mapper::apply)
        observable.withDefaultSchedulers().withProgressLoad(view).subscribeToDisposeLater(::onPcbdInfoLoaded, ::onError)
    }

    private fun onPcbdInfoLoaded(pcbdUiModel: PcbdState) {
        view?.setList(pcbdUiModel.list)
        if (pcbdUiModel.isExpanded) {
            view?.scrollTo(pcbdUiModel.positionToScroll)
        }
    }

    /**
     * An error ends the stream, so later header clicks load nothing until onRefreshClick
     * subscribes again.
     */
    private fun onError(throwable: Throwable) {
        Timber.e(MenuError("getPcbdInfoUseCase has failed", throwable))
        view?.bindErrorPlaceholderView(errorPlaceholderMapper.apply(ErrorHandler.ErrorPlaceholderType.BACKEND))
    }

    fun onRecipeClick(model: PcbdRecipeUiModel) {
        view?.apply {
            openRecipePreview(inputParams.deliveryDateId, model.id, inputParams.subscriptionId, RecipePreviewFragmentRoute.FooterType.None)
        }
    }

    fun onUndeliveredHeaderClick() {
        val isExpanded = expandedSubject.value ?: false
        // Tracking is sent only when going from collapsed to expanded, not when collapsing.
        if (!isExpanded) {
            sendSeeUndeliveredMealsTrackingEvents()
        }
        expandedSubject.onNext(!isExpanded)
    }

    fun onDeliveryShown(deliveryDateId: String) {
        if (deliveryDateId != inputParams.deliveryDateId) return
        expandedSubject.onNext(false)
    }

    internal fun initWith(inputParams: InputParams) {
        this.inputParams = inputParams
    }

    private fun sendSeeUndeliveredMealsTrackingEvents() {
        undeliveredMealsTrackingHelper.sendSeeUndeliveredMealsEvent(
            inputParams.subscriptionId,
            inputParams.deliveryDateId,
            inputParams.deliveryDateId
        )
    }

    fun onRefreshClick() {
        view?.hideErrorPlaceholderView()
        loadData()
    }

    class InputParams(
        val subscriptionId: String,
        val deliveryDateId: String
    )
}

/*
 * Loads one delivery's section of the menu and sends the mapped list to the view, fetching again
 * each time the expanded flag changes. The flag lives in a BehaviorSubject: header clicks toggle
 * it and a shown delivery resets it. Each change starts a new use case request, and any request
 * still pending is dropped. Each result is stored in pcbdInfo, mapped to a PcbdState and shown,
 * and click handlers read it later. initWith must run before the presenter attaches, because
 * loading reads inputParams.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.postcutoffbeforedelivery

import com.zendemex.androidapp.domain.subscription.menu.pcbd.GetPcbdInfoUseCase
import com.zendemex.androidapp.domain.subscription.menu.pcbd.model.PcbdInfo
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.presentation.extensions.withProgressLoad
import com.zendemex.androidapp.ui.flows.recipe.RecipeTrackingHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.MyMenuTrackingHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.ErrorPlaceholderMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.ErrorPlaceholderType
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.ErrorPlaceholderUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.MenuError
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action.PreviewActionButtonInfo
import com.zendemex.legacy.presentation.BasePresenter
import io.reactivex.rxjava3.subjects.BehaviorSubject
import timber.log.Timber

class PcbdPresenter(
    private val getPcbdInfoUseCase: GetPcbdInfoUseCase,
    private val mapper: PcbdStateMapper,
    private val trackingHelper: MyMenuTrackingHelper,
    private val recipeTrackingHelper: RecipeTrackingHelper,
    private val errorPlaceholderMapper: ErrorPlaceholderMapper
) : BasePresenter<PcbdContract.View>() {

    /**
     * Starts collapsed, and each new subscriber gets the current value at once, so every call to
     * loadData fetches with the present flag.
     */
    private val expandedSubject = BehaviorSubject.createDefault(false)

    /**
     * Lateinit, so it must be set by initWith before onPostAttach, or loadData and the handlers
     * throw.
     */
    private lateinit var inputParams: InputParams

    /**
     * Set from every result before mapping; onRecipeClick throws if called before the first result
     * arrives.
     */
    private lateinit var pcbdInfo: PcbdInfo

    override fun onPostAttach() {
        super.onPostAttach()
        loadData()
    }

    private fun loadData() {
        // switchMapSingle disposes the pending request when a new flag value arrives, so toggling
        // false, true, false quickly shows only the result for false.
        expandedSubject.switchMapSingle { isExpanded ->
            getPcbdInfoUseCase.build(
                GetPcbdInfoUseCase.Params(
                    inputParams.subscriptionId,
                    inputParams.deliveryDateId,
                    isExpanded
                )
            )
        }
            .doOnNext { pcbdInfo = it }
            .map(mapper::apply)
            .withDefaultSchedulers()
            .withProgressLoad(view)
            .subscribeToDisposeLater(
                onNext = ::onPcbdInfoLoaded,
                onError = ::onError
            )
    }

    fun onRecipeClick(model: PcbdRecipeUiModel) {
        val recipeId = model.id
        // The latest loaded info picks preview or details; tracking is sent only on the details
        // path.
        if (pcbdInfo.isRecipePreviewEnabled) {
            view?.openRecipePreview(
                deliveryDateId = inputParams.deliveryDateId,
                selectedRecipeId = recipeId,
                subscriptionId = inputParams.subscriptionId,
                cta = PreviewActionButtonInfo.None
            )
        } else {
            view?.openRecipeDetails(recipeId = recipeId)
            // The first label's handle becomes the collection name, or null when the card has no
            // labels.
            val handle = model.recipeCardUiModel.labels.firstOrNull()?.handle
            sendViewRecipeFromMenuEvent(recipeId, handle)
        }
    }

    fun onUndeliveredHeaderClick() {
        // Falls back to false if the subject holds no value.
        val isExpanded = expandedSubject.value ?: false
        // Tracks only opening, not collapsing.
        if (!isExpanded) sendSeeUndeliveredMealsTrackingEvents()
        expandedSubject.onNext(!isExpanded)
    }

    fun onDeliveryShown(deliveryDateId: String) {
        // Ids of other deliveries are ignored.
        if (deliveryDateId == inputParams.deliveryDateId) {
            // collapse the section when its delivery is shown
            expandedSubject.onNext(false)
        }
    }

    private fun onPcbdInfoLoaded(state: PcbdState) {
        view?.setList(state.list)
        // Scrolls only when expanded, so collapsing leaves the list where it is.
        if (state.isExpanded) {
            view?.scrollTo(state.positionToScroll)
        }
    }

    private fun onError(e: Throwable) {
        // Whatever the cause, it logs a fixed MenuError and shows the backend-type placeholder.
        Timber.tag("PCBDPresenter").e(MenuError("getPcbdInfoUseCase has failed"))
        val placeholderData = errorPlaceholderMapper.apply(ErrorPlaceholderType.BACKEND)
        view?.bindErrorPlaceholderView(placeholderData as ErrorPlaceholderUiModel)
    }

    private fun sendSeeUndeliveredMealsTrackingEvents() {
        trackingHelper.sendSeeUndeliveredMealsEvent(
            subscriptionStatus = "Subscription",
            subscriptionId = inputParams.subscriptionId,
            deliveryId = inputParams.deliveryDateId,
            menuWeekId = inputParams.deliveryDateId
        )
    }

    private fun sendViewRecipeFromMenuEvent(recipeId: String, handle: String?) {
        recipeTrackingHelper.sendViewRecipeFromMenuEvent(
            subscriptionId = inputParams.subscriptionId,
            deliveryDateId = inputParams.deliveryDateId,
            recipeId = recipeId,
            collectionName = handle
        )
    }

    internal fun initWith(inputParams: InputParams) {
        this.inputParams = inputParams
    }

    class InputParams(val subscriptionId: String, val deliveryDateId: String)

    fun onRefreshClick() {
        /**
         * Hides the placeholder before reloading; the new subscription gets the current flag, so
         * the expanded state carries over.
         */
        view?.hideErrorPlaceholderView()
        loadData()
    }
}

/*
 * Handles the two taps on the extra-meals promo card in the editable menu. A card tap sends a
 * select-meals analytics event, then asks StoreRootPageProvider how to continue: it either
 * navigates to a returned route, or switches the week to edit mode and scrolls to the first
 * unselected course. A close tap reports the dismissal through a use case and a tracking helper.
 * Each handler reads the shared state once, and every Rx chain is registered with
 * subscribeToDisposeLater.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.delegate

import com.zendemex.core.highlightunselectedweeks.domain.model.SelectMealsEventEntryPoint
import com.zendemex.domain.menu.editable.handler.EditableMenuModeHandler
import com.zendemex.domain.menu.editable.model.EditableMenuMode
import com.zendemex.features.legacy.features.menu.editable.domain.provider.StoreRootPageProvider
import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuContract
import com.zendemex.features.legacy.features.menu.editable.ui.base.BaseEditableMenuAssociate
import com.zendemex.features.legacy.features.menu.editable.ui.model.EditableMenuState
import com.zendemex.features.legacy.features.menu.editable.ui.view.scroll.InstantScrollStrategy
import com.zendemex.features.legacy.ui.flows.deliveryheader.usecase.GetSelectMealsEvent
import com.zendemex.features.menuviewinterface.analytics.MenuViewInterfaceAnalyticsProcessor
import com.zendemex.features.menuviewinterface.analytics.MenuViewInterfaceOrderContentCarrouselEvent
import com.zendemex.features.menuviewinterface.ui.feature.boxcontentscarousel.MenuViewInterfaceBoxContentsCarouselFeature
import com.zendemex.food.editableweek.domain.model.EditableWeekCourseInfo
import com.zendemex.food.extramealpromocard.domain.analytics.ExtraMealPromoCardTrackingHelper
import com.zendemex.food.extramealpromocard.domain.usecase.NotifyExtraMealsPromoCardClosedUseCase
import com.zendemex.food.menu.api.WeekId
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.route.BrowseByCategoriesRoute.BrowseCategoryResult
import com.zendemex.rx.extensions.withDefaultSchedulers

class ExtraMealPromoCardDelegate(
    private val extraMealPromoCardTrackingHelper: ExtraMealPromoCardTrackingHelper,
    private val editableMenuModeHandler: EditableMenuModeHandler,
    private val getSelectMealsEvent: GetSelectMealsEvent,
    private val notifyExtraMealsPromoCardClosedUseCase: NotifyExtraMealsPromoCardClosedUseCase,
    private val analyticsProcessor: MenuViewInterfaceAnalyticsProcessor,
    private val menuViewInterfaceBoxContentsCarouselFeature: MenuViewInterfaceBoxContentsCarouselFeature,
    private val storeRootPageProvider: StoreRootPageProvider,
    private val routeCoordinator: RouteCoordinator,
) : MyMenuContract.ExtraMealsPromoCard.Listener, BaseEditableMenuAssociate() {

    override fun onExtraMealsPromoCardClick() {
        // The snapshot is taken once so the provider params and the later edit-mode step both use
        // the same week, even if state changes before the provider emits.
        val editableState = state
        val weekId = editableState.weekId
        // Tracking is fired independently of the provider call, so the event is sent whichever
        // path the result takes.
        trackSelectMealsEvent(weekId)
        // onStoreRootPageResult is handed over as a callback and runs only when the store flow
        // reports back. The map below returns Unit and exists only for its side effects.
        storeRootPageProvider.get(
            StoreRootPageProvider.Params(
                weekId = weekId.id,
                subscriptionId = weekId.subscriptionId,
                onResult = ::onStoreRootPageResult
            )
        )
            .map { result ->
                when(result) {
                    is StoreRootPageProvider.Result.Redirect -> {
                        routeCoordinator.navigateTo(result.route)
                    }
                    // This is the only branch that reaches goToEditMode, so the promoCardClicked
                    // tracking happens only on this path.
                    StoreRootPageProvider.Result.TwoStepFlow -> {
                        goToEditMode(editableState)
                    }
                }
            }
            .subscribeToDisposeLater()
    }

    private fun trackSelectMealsEvent(weekId: WeekId) {
        getSelectMealsEvent.get(weekId, SelectMealsEventEntryPoint.ADD_EXTRA_MEALS)
            .withDefaultSchedulers()
            .subscribeToDisposeLater(analyticsProcessor::track)
    }

    private fun onStoreRootPageResult(result: BrowseCategoryResult) {
        val state = state
        val nonNullWeekId = state.weekId

        // The week goes back to VIEW mode before the view is updated, whatever the browse result
        // was.
        editableMenuModeHandler.setMode(nonNullWeekId, EditableMenuMode.VIEW)

        view?.showPaymentMethodUpdate(nonNullWeekId)
        // onBrowseResult runs only for MealChoiceDone; any other result stops after the
        // payment-method update.
        result.takeIf { it is BrowseCategoryResult.MealChoiceDone }
            ?.also {
                view?.onBrowseResult(nonNullWeekId)
            }
    }

    override fun onExtraMealsPromoCardCloseClick() {
        val editableState = state
        notifyExtraMealsPromoCardClosed()
        extraMealPromoCardTrackingHelper.promoCardClosed(editableState.weekId.id)
    }

    private fun notifyExtraMealsPromoCardClosed() {
        // The flag is passed as true and the completion is not observed beyond subscribing.
        notifyExtraMealsPromoCardClosedUseCase.execute(true)
            .withDefaultSchedulers()
            .subscribeToDisposeLater()
    }

    private fun goToEditMode(editableState: EditableMenuState) {
        // firstOrError keeps only the first emission. An error, or a stream that ends without
        // emitting, turns into false, so the carousel event is skipped but edit mode still opens.
        menuViewInterfaceBoxContentsCarouselFeature.isEnabledForWeek(editableState.weekId)
            .withDefaultSchedulers()
            .firstOrError()
            .onErrorReturnItem(false)
            .subscribeToDisposeLater { isBoxContentsCarouselEnabled ->
                if (isBoxContentsCarouselEnabled) {
                    val event = MenuViewInterfaceOrderContentCarrouselEvent(
                        weekId = editableState.weekId,
                        element = MenuViewInterfaceOrderContentCarrouselEvent.Element.SeamlessPromo
                    )
                    analyticsProcessor.track(event)
                }
                editableMenuModeHandler.setMode(editableState.weekId, EditableMenuMode.EDIT)
                // Items that are not EditableWeekCourseInfo are skipped. For example, [header,
                // selected course, unselected course] gives 2, while a list whose courses are all
                // selected gives -1, which is passed on unchanged.
                val nonSelectedItemFirstIndex =
                    editableState.editableMenuItemList.indexOfFirst { item ->
                        item is EditableWeekCourseInfo && !item.selection.local.isSelected
                    }
                view?.scroll(InstantScrollStrategy(nonSelectedItemFirstIndex))
                extraMealPromoCardTrackingHelper.promoCardClicked(editableState.weekId.id)
            }
    }
}

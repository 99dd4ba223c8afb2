/*
 * Wires a view model onto the shared MVI base class for editable order summary intents, state and
 * effects. The injected reducer and effect handler go straight to the base constructor. The
 * eighteen injected middlewares are kept as properties and returned together from
 * createMiddlewares(). The starting state is the empty value. Setup runs through initialize() once
 * all constructor properties are assigned.
 */
package com.zendemex.food.editableordersummary.ui

import com.zendemex.food.editableordersummary.ui.middleware.AddAddonNudgeClickedMiddleware
import com.zendemex.food.editableordersummary.ui.middleware.AddMealNudgeClickedMiddleware
import com.zendemex.food.editableordersummary.ui.middleware.AnalyticsMiddleware
import com.zendemex.food.editableordersummary.ui.middleware.AutoSaveUpdatesMiddleware
import com.zendemex.food.editableordersummary.ui.middleware.BottomSheetBehaviorMiddleware
import com.zendemex.food.editableordersummary.ui.middleware.CalculateBasketMiddleware
import com.zendemex.food.editableordersummary.ui.middleware.CartInfoBannerMiddleware
import com.zendemex.food.editableordersummary.ui.middleware.ChargeInfoBannerMiddleware
import com.zendemex.food.editableordersummary.ui.middleware.CloseBasketMiddleware
import com.zendemex.food.editableordersummary.ui.middleware.EnableEditModeMiddleware
import com.zendemex.food.editableordersummary.ui.middleware.FloatingButtonActionMiddleware
import com.zendemex.food.editableordersummary.ui.middleware.InitTopBarMiddleware
import com.zendemex.food.editableordersummary.ui.middleware.LoadMealsMiddleware
import com.zendemex.food.editableordersummary.ui.middleware.MealSelectorMiddleware
import com.zendemex.food.editableordersummary.ui.middleware.MealSelectorObserverMiddleware
import com.zendemex.food.editableordersummary.ui.middleware.PublisherMiddleware
import com.zendemex.food.editableordersummary.ui.middleware.ShouldShowMenuFloatingCTAButtonMiddleware
import com.zendemex.food.editableordersummary.ui.middleware.TrackAnalyticsEventsMiddleware
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryEffect
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryState
import com.zendemex.menu.editableordersummary.ui.reducer.EditableOrderSummaryReducer
import com.zendemex.base.presentation.mvi.BaseMviViewModel
import com.zendemex.base.presentation.mvi.MviMiddleware

/**
 * Only reducer and effectHandler are plain parameters handed up to the base class. Each middleware
 * is a private val so that createMiddlewares() can still reach it after construction. A middleware
 * passed only as a plain parameter would be out of scope there and could not be returned.
 */
class EditableOrderSummaryViewModel(
    reducer: EditableOrderSummaryReducer,
    effectHandler: EditableOrderSummaryEffectHandler,
    private val initTopBarMiddleware: InitTopBarMiddleware,
    private val mealSelectorObserverMiddleware: MealSelectorObserverMiddleware,
    private val cartInfoBannerMiddleware: CartInfoBannerMiddleware,
    private val calculateBasketMiddleware: CalculateBasketMiddleware,
    private val chargeInfoBannerMiddleware: ChargeInfoBannerMiddleware,
    private val loadMealsMiddleware: LoadMealsMiddleware,
    private val enableEditModeMiddleware: EnableEditModeMiddleware,
    private val mealSelectorMiddleware: MealSelectorMiddleware,
    private val trackAnalyticsEventsMiddleware: TrackAnalyticsEventsMiddleware,
    private val closeBasketMiddleware: CloseBasketMiddleware,
    private val bottomSheetBehaviorMiddleware: BottomSheetBehaviorMiddleware,
    private val analyticsMiddleware: AnalyticsMiddleware,
    private val shouldShowMenuFloatingCTAButtonMiddleware: ShouldShowMenuFloatingCTAButtonMiddleware,
    private val floatingButtonActionMiddleware: FloatingButtonActionMiddleware,
    private val addMealNudgeClickedMiddleware: AddMealNudgeClickedMiddleware,
    private val addAddonNudgeClickedMiddleware: AddAddonNudgeClickedMiddleware,
    private val publisherMiddleware: PublisherMiddleware,
    private val autoSaveUpdatesMiddleware: AutoSaveUpdatesMiddleware,
) : BaseMviViewModel<EditableOrderSummaryIntent, EditableOrderSummaryState, EditableOrderSummaryEffect>(
    reducer,
    effectHandler
) {

    // Kotlin runs this init block after the base constructor and after the val parameters above
    // are assigned. Any call that initialize() makes into createMiddlewares() or initialState()
    // therefore sees the injected middlewares rather than unset fields.
    init {
        initialize()
    }

    // The expression body returns the same shared empty value on every call and uses none of the
    // constructor arguments.
    override fun initialState(): EditableOrderSummaryState = EditableOrderSummaryState.empty

    // Builds a new list on every call, with each of the eighteen middleware properties exactly
    // once. Reordering entries changes only the order in which the base class receives them. A
    // middleware added to the constructor but left out of this list is injected and never handed
    // to the base class.
    override fun createMiddlewares(): List<MviMiddleware<EditableOrderSummaryIntent, EditableOrderSummaryState>> {
        return listOf(
            initTopBarMiddleware,
            mealSelectorObserverMiddleware,
            cartInfoBannerMiddleware,
            calculateBasketMiddleware,
            chargeInfoBannerMiddleware,
            loadMealsMiddleware,
            enableEditModeMiddleware,
            mealSelectorMiddleware,
            trackAnalyticsEventsMiddleware,
            closeBasketMiddleware,
            bottomSheetBehaviorMiddleware,
            analyticsMiddleware,
            shouldShowMenuFloatingCTAButtonMiddleware,
            floatingButtonActionMiddleware,
            addMealNudgeClickedMiddleware,
            addAddonNudgeClickedMiddleware,
            publisherMiddleware,
            autoSaveUpdatesMiddleware
        )
    }
}

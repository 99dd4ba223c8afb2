/*
 * Assembles the editable order summary MVI screen by handing `EditableOrderSummaryReducer` and
 * `EditableOrderSummaryEffectHandler` to `BaseMviViewModel`. It also supplies a fixed list of
 * fourteen injected middlewares and an empty initial state. Processing of intents, state and
 * effects happens in the base class and in these collaborators; this class only wires them
 * together and starts the base class through `initialize()` at construction.
 */
package com.zendemex.menu.editableordersummary.ui

import com.zendemex.base.presentation.mvi.BaseMviViewModel
import com.zendemex.base.presentation.mvi.MviMiddleware
import com.zendemex.menu.editableordersummary.ui.middleware.AddMealNudgeClickedAnalyticsMiddleware
import com.zendemex.menu.editableordersummary.ui.middleware.AnalyticsMiddleware
import com.zendemex.menu.editableordersummary.ui.middleware.BottomSheetBehaviorMiddleware
import com.zendemex.menu.editableordersummary.ui.middleware.CalculateBasketMiddleware
import com.zendemex.menu.editableordersummary.ui.middleware.CloseBasketMiddleware
import com.zendemex.menu.editableordersummary.ui.middleware.EnableEditModeMiddleware
import com.zendemex.menu.editableordersummary.ui.middleware.FloatingButtonActionMiddleware
import com.zendemex.menu.editableordersummary.ui.middleware.InitTopBarMiddleware
import com.zendemex.menu.editableordersummary.ui.middleware.LoadMealsMiddleware
import com.zendemex.menu.editableordersummary.ui.middleware.MealSelectorMiddleware
import com.zendemex.food.editableordersummary.ui.middleware.MealSelectorObserverMiddleware
import com.zendemex.menu.editableordersummary.ui.middleware.PublisherMiddleware
import com.zendemex.menu.editableordersummary.ui.middleware.ShouldShowMenuFloatingCTAButtonMiddleware
import com.zendemex.menu.editableordersummary.ui.middleware.TrackAnalyticsEventsMiddleware
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryEffect
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryState
import com.zendemex.menu.editableordersummary.ui.reducer.EditableOrderSummaryReducer
import javax.inject.Inject

/**
 * The reducer and effect handler are plain constructor parameters passed straight to the
 * superclass. The middlewares are kept as private properties because `createMiddlewares()` reads
 * them after construction.
 */
class EditableOrderSummaryViewModel @Inject constructor(
    reducer: EditableOrderSummaryReducer,
    effectHandler: EditableOrderSummaryEffectHandler,
    private val initTopBarMiddleware: InitTopBarMiddleware,
    private val mealSelectorObserverMiddleware: MealSelectorObserverMiddleware,
    private val calculateBasketMiddleware: CalculateBasketMiddleware,
    private val loadMealsMiddleware: LoadMealsMiddleware,
    private val enableEditModeMiddleware: EnableEditModeMiddleware,
    private val mealSelectorMiddleware: MealSelectorMiddleware,
    private val trackAnalyticsEventsMiddleware: TrackAnalyticsEventsMiddleware,
    private val closeBasketMiddleware: CloseBasketMiddleware,
    private val bottomSheetBehaviorMiddleware: BottomSheetBehaviorMiddleware,
    private val analyticsMiddleware: AnalyticsMiddleware,
    private val shouldShowMenuFloatingCTAButtonMiddleware: ShouldShowMenuFloatingCTAButtonMiddleware,
    private val floatingButtonActionMiddleware: FloatingButtonActionMiddleware,
    private val addMealNudgeClickedAnalyticsMiddleware: AddMealNudgeClickedAnalyticsMiddleware,
    private val publisherMiddleware: PublisherMiddleware
) : BaseMviViewModel<
        EditableOrderSummaryIntent,
        EditableOrderSummaryState,
        EditableOrderSummaryEffect>(
    reducer,
    effectHandler
) {

    /**
     * Kotlin assigns the primary-constructor properties before this init block runs. So any use
     * that `initialize()` makes of `initialState()` or `createMiddlewares()` sees the injected
     * middlewares already set. Calling these from the base constructor instead would see them as
     * null.
     */
    init {
        initialize()
    }

    /**
     * The screen starts from the shared `EditableOrderSummaryState.empty` value rather than a
     * state built from constructor inputs.
     */
    override fun initialState(): EditableOrderSummaryState = EditableOrderSummaryState.empty

    /**
     * Returns the same fourteen injected instances in the listed order, from
     * `initTopBarMiddleware` first to `publisherMiddleware` last. Adding a middleware requires
     * both a constructor parameter and an entry here.
     */
    override fun createMiddlewares(): List<MviMiddleware<EditableOrderSummaryIntent, EditableOrderSummaryState>> = listOf(
        initTopBarMiddleware,
        mealSelectorObserverMiddleware,
        calculateBasketMiddleware,
        loadMealsMiddleware,
        enableEditModeMiddleware,
        mealSelectorMiddleware,
        trackAnalyticsEventsMiddleware,
        closeBasketMiddleware,
        bottomSheetBehaviorMiddleware,
        analyticsMiddleware,
        shouldShowMenuFloatingCTAButtonMiddleware,
        floatingButtonActionMiddleware,
        addMealNudgeClickedAnalyticsMiddleware,
        publisherMiddleware
    )
}

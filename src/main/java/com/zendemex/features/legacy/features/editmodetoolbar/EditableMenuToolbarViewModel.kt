/*
 * Wires the editable menu toolbar screen into the shared MVI base class. The reducer and effects
 * handler go straight to the superclass constructor. The sixteen injected middlewares are kept as
 * properties and handed back as one list through createMiddlewares. The view model starts itself
 * at the end of construction, beginning from the EMPTY state.
 */
package com.zendemex.features.legacy.features.editmodetoolbar

import com.zendemex.base.presentation.mvi.BaseMviViewModel
import com.zendemex.base.presentation.mvi.MviMiddleware
import com.zendemex.features.legacy.features.editmodetoolbar.ui.effecthandler.EditableToolbarMenuEffectsHandler
import com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware.AddonsScreenResultMiddleware
import com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware.AggregateChangesMiddleware
import com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware.AnalyticsMiddleware
import com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware.AppReviewMiddleware
import com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware.ChargeAtMealSelectionMiddleware
import com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware.DiscardMiddleware
import com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware.ExtraMealAnalyticsMiddleware
import com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware.HelloShareFreebieAvailableMiddleware
import com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware.InitMiddleware
import com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware.MealChoiceDoneMiddleware
import com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware.MenuModeChangesMiddleware
import com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware.OrderConfirmationStepMiddleware
import com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware.PaymentMethodUpdateMiddleware
import com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware.PerformPostMealChoiceActionsMiddleware
import com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware.PreSaveVerificationMiddleware
import com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware.SaveMealSelectionMiddleware
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarEffects
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarIntent
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarState
import com.zendemex.features.legacy.features.editmodetoolbar.ui.reducer.EditableMenuToolbarReducer

/**
 * Middlewares are stored as private properties, unlike the reducer and effects handler. The base
 * class obtains them later through createMiddlewares rather than through its constructor. Adding a
 * middleware means adding it both here and to that list; a constructor parameter left out of the
 * list is never handed to the base class.
 */
class EditableMenuToolbarViewModel(
    reducer: EditableMenuToolbarReducer,
    effectsHandler: EditableToolbarMenuEffectsHandler,
    private val addonsScreenResultMiddleware: AddonsScreenResultMiddleware,
    private val aggregateChangesMiddleware: AggregateChangesMiddleware,
    private val chargeAtMealSelectionMiddleware: ChargeAtMealSelectionMiddleware,
    private val analyticsMiddleware: AnalyticsMiddleware,
    private val discardMiddleware: DiscardMiddleware,
    private val extraMealAnalyticsMiddleware: ExtraMealAnalyticsMiddleware,
    private val helloShareFreebieAvailableMiddleware: HelloShareFreebieAvailableMiddleware,
    private val initMiddleware: InitMiddleware,
    private val mealChoiceDoneMiddleware: MealChoiceDoneMiddleware,
    private val menuModeChangesMiddleware: MenuModeChangesMiddleware,
    private val paymentMethodUpdateMiddleware: PaymentMethodUpdateMiddleware,
    private val preSaveVerificationMiddleware: PreSaveVerificationMiddleware,
    private val saveMealSelectionMiddleware: SaveMealSelectionMiddleware,
    private val orderConfirmationStepMiddleware: OrderConfirmationStepMiddleware,
    private val appReviewMiddleware: AppReviewMiddleware,
    private val performPostMealChoiceActionsMiddleware: PerformPostMealChoiceActionsMiddleware
) : BaseMviViewModel<EditableMenuToolbarIntent, EditableMenuToolbarState, EditableMenuToolbarEffects>(
    reducer = reducer,
    effectHandler = effectsHandler
) {

    /**
     * Kotlin assigns primary-constructor properties before init blocks run. So every middleware
     * property already holds its injected instance when initialize() starts here, even if that
     * call reaches createMiddlewares.
     */
    init {
        // Called during construction, so callers never hold an un-started instance. Any subclass
        // override invoked from here would run before a subclass's own fields are set.
        initialize()
    }

    /**
     * Builds a new list on each call, holding all sixteen injected middlewares. The order differs
     * slightly from the constructor order, with analytics placed before chargeAtMealSelection. Any
     * order-dependent behaviour is decided by the base class, not here.
     */
    override fun createMiddlewares(): List<MviMiddleware<EditableMenuToolbarIntent, EditableMenuToolbarState>> = listOf(
        addonsScreenResultMiddleware,
        aggregateChangesMiddleware,
        analyticsMiddleware,
        chargeAtMealSelectionMiddleware,
        discardMiddleware,
        extraMealAnalyticsMiddleware,
        helloShareFreebieAvailableMiddleware,
        initMiddleware,
        mealChoiceDoneMiddleware,
        menuModeChangesMiddleware,
        paymentMethodUpdateMiddleware,
        preSaveVerificationMiddleware,
        saveMealSelectionMiddleware,
        orderConfirmationStepMiddleware,
        appReviewMiddleware,
        performPostMealChoiceActionsMiddleware
    )

    /**
     * Every instance starts from the shared EMPTY constant, before any intent has been reduced.
     */
    override fun initialState(): EditableMenuToolbarState = EditableMenuToolbarState.EMPTY
}

/*
 * Builds the edit-mode toolbar screen's MVI view model by handing a reducer, an effects handler
 * and fourteen injected middlewares to the shared BaseMviViewModel base class. The class adds no
 * intent handling of its own: it supplies the middleware list, sets the starting state and then
 * starts the base machinery from its own init block. Intents, state and effects all use the
 * toolbar's own model types.
 */
package com.zendemex.features.legacy.features.editmodetoolbar.ui

import com.zendemex.features.legacy.features.editmodetoolbar.ui.effecthandler.EditableToolbarMenuEffectsHandler
import com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware.AddonsScreenResultMiddleware
import com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware.AggregateChangesMiddleware
import com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware.AnalyticsMiddleware
import com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware.ChargeAtMealSelectionMiddleware
import com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware.DiscardMiddleware
import com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware.EditableMenuAppReviewMiddleware
import com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware.HelloShareFreebieAvailableMiddleware
import com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware.InitMiddleware
import com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware.MealChoiceDoneMiddleware
import com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware.MenuModeChangesMiddleware
import com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware.PaymentMethodUpdateMiddleware
import com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware.PerformPostMealChoiceActionsMiddleware
import com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware.PreSaveVerificationMiddleware
import com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware.SaveMealSelectionMiddleware
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarEffects
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarIntent
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarState
import com.zendemex.features.legacy.features.editmodetoolbar.ui.reducer.EditableMenuToolbarReducer
import com.zendemex.base.presentation.mvi.BaseMviViewModel
import com.zendemex.base.presentation.mvi.MviMiddleware

class EditableMenuToolbarViewModel(
    reducer: EditableMenuToolbarReducer,
    effectsHandler: EditableToolbarMenuEffectsHandler,
    private val addonsScreenResultMiddleware: AddonsScreenResultMiddleware,
    private val aggregateChangesMiddleware: AggregateChangesMiddleware,
    private val chargeAtMealSelectionMiddleware: ChargeAtMealSelectionMiddleware,
    private val analyticsMiddleware: AnalyticsMiddleware,
    private val discardMiddleware: DiscardMiddleware,
    private val helloShareFreebieAvailableMiddleware: HelloShareFreebieAvailableMiddleware,
    private val initMiddleware: InitMiddleware,
    private val mealChoiceDoneMiddleware: MealChoiceDoneMiddleware,
    private val menuModeChangesMiddleware: MenuModeChangesMiddleware,
    private val paymentMethodUpdateMiddleware: PaymentMethodUpdateMiddleware,
    private val preSaveVerificationMiddleware: PreSaveVerificationMiddleware,
    private val saveMealSelectionMiddleware: SaveMealSelectionMiddleware,
    private val appReviewMiddleware: EditableMenuAppReviewMiddleware,
    private val performPostMealChoiceActionsMiddleware: PerformPostMealChoiceActionsMiddleware
) : BaseMviViewModel<EditableMenuToolbarIntent, EditableMenuToolbarState, EditableMenuToolbarEffects>(
    reducer,
    effectsHandler
) {
    /**
     * Hands every injected middleware to the base class in this list order. The order is not the
     * constructor order: analytics comes before the charge-at-selection middleware here. Any new
     * middleware must be injected and also added here, or the base class never receives it.
     */
    override fun createMiddlewares(): List<MviMiddleware<EditableMenuToolbarIntent, EditableMenuToolbarState>> {
        return listOf(
            addonsScreenResultMiddleware,
            aggregateChangesMiddleware,
            analyticsMiddleware,
            chargeAtMealSelectionMiddleware,
            discardMiddleware,
            helloShareFreebieAvailableMiddleware,
            initMiddleware,
            mealChoiceDoneMiddleware,
            menuModeChangesMiddleware,
            paymentMethodUpdateMiddleware,
            preSaveVerificationMiddleware,
            saveMealSelectionMiddleware,
            appReviewMiddleware,
            performPostMealChoiceActionsMiddleware
        )
    }

    /**
     * The screen starts from the shared EMPTY state, before any middleware has loaded data.
     */
    override fun initialState(): EditableMenuToolbarState {
        return EditableMenuToolbarState.EMPTY
    }

    /**
     * Kotlin runs the base constructor first, then assigns the primary-constructor properties,
     * then runs this block. Calling initialize() here rather than in the base constructor means
     * the middleware fields are already assigned when createMiddlewares() can be reached.
     */
    init {
        initialize()
    }
}

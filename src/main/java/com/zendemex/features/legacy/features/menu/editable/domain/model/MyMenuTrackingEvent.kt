/*
 * Defines a closed set of tracking events for the editable menu, so a when over them can be
 * checked for every case. Events are stateless singletons, selection or submission events carrying
 * a recipe or week id, or scroll events that all expose a week id.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.model

import com.zendemex.domain.customerwallet.usecase.GetCustomerWalletPillDetailsUseCase
import com.zendemex.food.menu.api.RecipeId
import com.zendemex.food.menu.api.WeekId

sealed class MyMenuTrackingEvent {

    sealed class SelectionActionPerformed : MyMenuTrackingEvent() {
        /**
         * Both flags default to false, so ModularAddon() with no arguments is a valid event.
         */
        data class ModularAddon(
            val isViewMode: Boolean = false,
            val isCourseSelected: Boolean = false
        ) : SelectionActionPerformed()

        data class Meal(
            val isViewMode: Boolean
        ) : SelectionActionPerformed()
    }

    data class AddonSelection(val recipeId: RecipeId, val currentQuantity: Int) : MyMenuTrackingEvent()
    data class MealSelection(val recipeId: RecipeId, val currentQuantity: Int) : MyMenuTrackingEvent()
    data class SubmitMealChoice(val weekId: WeekId) : MyMenuTrackingEvent()

    /**
     * These carry no fields, so each is one shared instance compared by identity.
     */
    data object EditModeRendered : MyMenuTrackingEvent()
    data object ErrorLoadingMenu : MyMenuTrackingEvent()
    data object MenuLoadStarted : MyMenuTrackingEvent()
    data object MenuLoaded : MyMenuTrackingEvent()

    /**
     * Each subclass overrides weekId and passes the same value to the base constructor, so reading
     * weekId through ScrolledTo or the subclass gives the same id.
     */
    sealed class ScrolledTo(open val weekId: WeekId) : MyMenuTrackingEvent() {
        data class CustomerWalletPill(
            override val weekId: WeekId,
            val pillInfo: GetCustomerWalletPillDetailsUseCase.PillResult.PillInfo
        ) : ScrolledTo(weekId)

        data class ExtraMealPromoCard(override val weekId: WeekId) : ScrolledTo(weekId)
        data class FirstAddon(override val weekId: WeekId) : ScrolledTo(weekId)
        data class LastCourse(override val weekId: WeekId) : ScrolledTo(weekId)
        data class MenuEnd(override val weekId: WeekId) : ScrolledTo(weekId)
    }
}

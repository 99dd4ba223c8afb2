/*
 * Defines the closed set of analytics events for the menu screen: load progress, meal and addon
 * picks, modular addon toggles, selection actions, meal choice submission, and scroll milestones
 * per week. Because the hierarchy is sealed, a `when` over it can cover every case without an else
 * branch.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.analytics

import com.zendemex.domain.customerwallet.usecase.GetCustomerWalletPillUseCase
import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.domain.menu.model.RecipeId

sealed class MyMenuTrackingEvent {
    object MenuLoadStarted : MyMenuTrackingEvent()

    object MenuLoaded : MyMenuTrackingEvent()

    object ErrorLoadingMenu : MyMenuTrackingEvent()

    object EditModeRendered : MyMenuTrackingEvent()

    data class MealSelection(val recipeId: RecipeId, val currentQuantity: Int) : MyMenuTrackingEvent()

    data class AddonSelection(val recipeId: RecipeId, val currentQuantity: Int) : MyMenuTrackingEvent()

    /**
     * Selected and Unselected have the same fields and differ only by type, so two events with
     * equal recipe and index are still unequal.
     */
    sealed class ModularityAddonChanged : MyMenuTrackingEvent() {
        data class Selected(val recipeId: RecipeId, val addonIndex: Int) : ModularityAddonChanged()

        data class Unselected(val recipeId: RecipeId, val addonIndex: Int) : ModularityAddonChanged()
    }

    sealed class SelectionActionPerformed : MyMenuTrackingEvent() {
        data class Meal(val isViewMode: Boolean) : SelectionActionPerformed()
        data class ModularAddon(val isViewMode: Boolean, val isCourseSelected: Boolean) : SelectionActionPerformed()
    }

    /**
     * equals, hashCode and toString all read weekId, so each throws
     * UninitializedPropertyAccessException until weekId is assigned, which only this class can do.
     */
    class SubmitMealChoice protected constructor() : MyMenuTrackingEvent() {
        lateinit var weekId: WeekId; private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SubmitMealChoice) return false
            return weekId == other.weekId
        }

        override fun hashCode(): Int = weekId.hashCode()

        override fun toString(): String = "SubmitMealChoice(weekId=$weekId)"
    }

    /**
     * Each subtype overrides weekId as its own data-class property, so weekId takes part in its
     * equality.
     */
    sealed class ScrolledTo(open val weekId: WeekId) : MyMenuTrackingEvent() {
        data class CustomerWalletPill(
            override val weekId: WeekId,
            val pillInfo: GetCustomerWalletPillUseCase.PillResult.PillInfo
        ) : ScrolledTo(weekId)

        data class ExtraMealPromoCard(override val weekId: WeekId) : ScrolledTo(weekId)

        data class FirstAddon(override val weekId: WeekId) : ScrolledTo(weekId)

        data class LastCourse(override val weekId: WeekId) : ScrolledTo(weekId)

        data class MenuEnd(override val weekId: WeekId) : ScrolledTo(weekId)
    }
}

/*
 * Defines the closed set of intents for the editable order summary screen, grouped into sealed
 * branches: selection outcomes, user clicks, floating button actions, initial loading, internal
 * results and meal quantity changes. Because every branch is sealed, a `when` over
 * EditableOrderSummaryIntent can cover all cases without an else branch. The Internal branch
 * carries loaded data (meals, top bar, basket, button model) as intents. UpdateFloatingCTAButton
 * nests another intent, so a button's action is itself an intent from this hierarchy.
 */
package com.zendemex.menu.editableordersummary.ui.model.mvi

import com.zendemex.base.navigation.route.EditableOrderSummaryLauncherStep
import com.zendemex.base.navigation.route.SoldOutConfirmationDialogRoute
import com.zendemex.base.presentation.mvi.Intent
import com.zendemex.food.menu.api.WeekId
import com.zendemex.domain.menu.selection.model.SelectedCourse
import com.zendemex.menu.editableordersummary.core.analytics.EditableOrderSummaryTrackingEvent
import com.zendemex.menu.editableordersummary.core.ui.model.SelectedItemsBadgeUiModel
import com.zendemex.menu.editableordersummary.domain.model.AnalyticsEvent
import com.zendemex.menu.editableordersummary.ui.model.BasketInfoUiModel
import com.zendemex.menu.editableordersummary.ui.model.EditableOrderSummaryMenuUiModel
import com.zendemex.menu.floatingcta.ui.model.MenuFloatingCTAButtonUiModel

sealed class EditableOrderSummaryIntent : Intent {

    /**
     * Outcomes of a selection attempt: two payload-free objects, plus cases carrying a sold-out
     * action to confirm, an unhandled throwable or a warning message.
     */
    sealed class SelectionResult : EditableOrderSummaryIntent() {

        object DiscardSelection : SelectionResult()

        object IgnoreSelection : SelectionResult()

        data class ShowSoldOutConfirmation(val action: SoldOutConfirmationDialogRoute.ActionToConfirm) : SelectionResult()

        data class UnhandledError(val throwable: Throwable) : SelectionResult()

        data class Warning(val message: String) : SelectionResult()
    }

    /**
     * The flag tells whether the add came from a click on the error state.
     */
    data class AddMeal(val isErrorStateClicked: Boolean) : EditableOrderSummaryIntent()

    object ClickCTAButton : EditableOrderSummaryIntent()

    object ChangeModularAddOnSelection : EditableOrderSummaryIntent()

    object AddAddon : EditableOrderSummaryIntent()

    object CloseBasket : EditableOrderSummaryIntent()

    object EnableEditMode : EditableOrderSummaryIntent()

    object OnTopBarBackArrowClick : EditableOrderSummaryIntent()

    object Ignore : EditableOrderSummaryIntent()

    /**
     * Because recipeId is private, code outside this class cannot read it back, though it still
     * counts in equals, hashCode and toString.
     */
    data class ConfirmUnselectModularAddon(private val recipeId: String) : EditableOrderSummaryIntent()

    /**
     * Carries the sheet state together with the launcher step and week it applies to.
     */
    data class SetBottomSheetState(
        val state: EditableOrderSummaryState.BottomSheetState,
        val launcherStep: EditableOrderSummaryLauncherStep,
        val weekID: WeekId
    ) : EditableOrderSummaryIntent()

    data class Analytics(val event: EditableOrderSummaryTrackingEvent) : EditableOrderSummaryIntent()

    data class TrackAnalyticEvents(val analyticsInfo: AnalyticsEvent) : EditableOrderSummaryIntent()

    /**
     * Both properties are open in the base and overridden in each data subclass, so they count in
     * each subclass's equality and can also be read through the FloatingButton type.
     */
    sealed class FloatingButton(
        open val label: String,
        open val launcherStep: EditableOrderSummaryLauncherStep
    ) : EditableOrderSummaryIntent() {

        data class ContinueToMarket(
            override val label: String,
            override val launcherStep: EditableOrderSummaryLauncherStep
        ) : FloatingButton(label, launcherStep)

        data class SaveSelection(
            override val label: String,
            override val launcherStep: EditableOrderSummaryLauncherStep
        ) : FloatingButton(label, launcherStep)
    }

    /**
     * Subclasses keep their own weekID private and pass it to this constructor, so callers read
     * the week only through the public weekId here. Load also carries the launcher step; Reload
     * carries only the week.
     */
    sealed class InitialData(val weekId: WeekId) : EditableOrderSummaryIntent() {

        data class Load(
            private val weekID: WeekId,
            val screen: EditableOrderSummaryLauncherStep
        ) : InitialData(weekID)

        data class Reload(
            private val weekID: WeekId
        ) : InitialData(weekID)
    }

    sealed class Internal : EditableOrderSummaryIntent() {

        data class OnBasketCalculated(val basketInfoUiModel: BasketInfoUiModel) : Internal()

        /**
         * The throwable is private, so only equality and toString expose it.
         */
        data class Error(
            private val throwable: Throwable
        ) : Internal()

        data class LoadMeals(
            val menu: EditableOrderSummaryMenuUiModel,
            val newSku: String,
            val subscriptionId: String,
            val selectedCourses: List<SelectedCourse>
        ) : Internal()

        data class LoadTopBar(
            val selectedItemsBadgeUiModel: SelectedItemsBadgeUiModel,
            val date: String,
            val baseSku: String
        ) : Internal()

        /**
         * Pairs the button model with the intent to emit when the button is clicked.
         */
        data class UpdateFloatingCTAButton(
            val uiModel: MenuFloatingCTAButtonUiModel,
            val clickIntent: EditableOrderSummaryIntent
        ) : Internal()

        data class OpenUnSelectedAddonPreview(val recipeId: String) : Internal()

        /** Emitted when saving a meal choice fails. */
        object MealChoiceSavingError : Internal()
    }

    sealed class PerformMealSelection : EditableOrderSummaryIntent() {
        /**
         * Abstract here, so any meal selection intent gives its recipe id without matching on the
         * subtype.
         */
        abstract val recipeId: String

        data class IncreaseCourseQuantity(override val recipeId: String) : PerformMealSelection()

        data class DecreaseCourseQuantity(override val recipeId: String) : PerformMealSelection()

        data class ConfirmDecreaseCourseQuantity(override val recipeId: String) : PerformMealSelection()

        /**
         * Addon variants identify the addon by type and SKU besides the recipe.
         */
        data class IncreaseAddonQuantity(override val recipeId: String, val addonType: String, val addonSku: String) : PerformMealSelection()

        data class AddANewAddon(override val recipeId: String, val addonType: String, val addonSku: String) : PerformMealSelection()

        /**
         * Only this decrease carries the currently selected quantity; ConfirmDecreaseAddonQuantity
         * below carries just the recipe id.
         */
        data class DecreaseAddonQuantity(override val recipeId: String, val addonType: String, val addonSku: String, val selectedQuantity: Int) : PerformMealSelection()

        data class ConfirmDecreaseAddonQuantity(override val recipeId: String) : PerformMealSelection()
    }
}

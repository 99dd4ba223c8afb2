/*
 * Turns the menu's add, quantity and sold-out confirmation callbacks into MealSelector actions.
 * Every callback runs inside one shared debounce wrapper. The add and quantity callbacks first
 * send a meal-selection tracking event, then look up the tapped recipe in
 * state.editableMenuItemList and pick an addon or course action by the item's type. Sold-out
 * confirmations skip both tracking and the lookup, and dispatch straight from the recipe id
 * carried by the confirmed action. Every action carries the week id and subscription id read from
 * state when the debounced block runs.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.delegate

import com.zendemex.features.legacy.features.menu.editable.domain.model.MyMenuTrackingEvent
import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuContract
import com.zendemex.features.legacy.features.menu.editable.ui.base.BaseEditableMenuAssociate
import com.zendemex.features.legacy.features.menu.editable.ui.component.AnalyticsComponent
import com.zendemex.features.legacy.features.menu.editable.ui.model.extension.findRecipeById
import com.zendemex.food.autosave.api.ui.AutoSaveDebounceDelay
import com.zendemex.food.editableweek.domain.model.EditableWeekAddonInfo
import com.zendemex.food.editableweek.domain.model.EditableWeekCourseInfo
import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.presentation.compose.DebounceClick
import com.zendemex.presentation.compose.get
import com.zendemex.route.SoldOutConfirmationDialogRoute

/**
 * Implements three listener contracts, so a single instance can be registered for the quantity
 * selector, the add-meal footer and the sold-out confirmation dialog.
 */
class RecipeSelectionDelegate(
    delay: AutoSaveDebounceDelay,
    private val mealSelector: MealSelector,
    private val analyticsComponent: AnalyticsComponent,
) : BaseEditableMenuAssociate(),
    MyMenuContract.QuantitySelector.Listener,
    MyMenuContract.AddMealFooter.Listener,
    MyMenuContract.SoldOutConfirmation.Listener {

    /**
     * Being lazy, it reads the delay only on the first click. The same instance wraps every
     * handler below, so all of them go through one debounce built from delay.timeInMillis.
     */
    private val debounceClick by lazy { DebounceClick.get(delay.timeInMillis) }

    override fun onAddClick(recipeId: String) {
        debounceClick {
            // Tracking runs before the lookup, so the event is sent even when the result is
            // neither an addon nor a course and the when below does nothing.
            trackMealSelectionActionPerformed()
            // Addons pass only their id while courses pass the whole model, but both end up
            // sending recipeInfo.id. A course add uses AddCourseWithCustomization rather than a
            // plain add action.
            when (val item = state.editableMenuItemList.findRecipeById(recipeId)) {
                is EditableWeekAddonInfo -> performAddAddon(item.recipeInfo.id)
                is EditableWeekCourseInfo -> performAddCourse(item)
            }
        }
    }

    override fun onQuantityDecreased(recipeId: String) {
        debounceClick {
            trackMealSelectionActionPerformed()
            when (val item = state.editableMenuItemList.findRecipeById(recipeId)) {
                is EditableWeekAddonInfo -> performDecreaseAddonQuantity(item.recipeInfo.id)
                is EditableWeekCourseInfo -> performDecreaseCourseQuantity(item)
            }
        }
    }

    override fun onQuantityIncreased(recipeId: String) {
        debounceClick {
            trackMealSelectionActionPerformed()
            when (val item = state.editableMenuItemList.findRecipeById(recipeId)) {
                is EditableWeekAddonInfo -> performIncreaseAddonQuantity(item.recipeInfo.id)
                is EditableWeekCourseInfo -> performIncreaseCourseQuantity(item)
            }
        }
    }

    override fun onSoldOutUnSelectionConfirmed(
        action: SoldOutConfirmationDialogRoute.ActionToConfirm,
    ) {
        // Unlike the other handlers, this one sends no tracking event and needs no lookup, because
        // the dialog's action already carries the recipe id.
        debounceClick {
            // Only remove-addon, remove-course and unpair-addon confirmations are acted on; any
            // other ActionToConfirm subtype falls to else and is ignored.
            when (action) {
                is SoldOutConfirmationDialogRoute.ActionToConfirm.RemoveAddon ->
                    performConfirmDecreaseAddonQuantity(action.recipeId)
                is SoldOutConfirmationDialogRoute.ActionToConfirm.RemoveCourse ->
                    performConfirmDecreaseCourseQuantity(action.recipeId)
                is SoldOutConfirmationDialogRoute.ActionToConfirm.UnpairAddon ->
                    performConfirmUnselectModularAddon(action.recipeId, action.modularAddonIndex)
                else -> Unit
            }
        }
    }

    /**
     * The event records only whether the menu is in view mode, read from state.currentMenuMode
     * when the debounced block runs.
     */
    private fun trackMealSelectionActionPerformed() {
        analyticsComponent.trackEvent(
            MyMenuTrackingEvent.SelectionActionPerformed.Meal(
                state.currentMenuMode.isViewMode,
            ),
        )
    }

    // region Action Performers
    private fun performAddAddon(recipeId: String) =
        mealSelector.perform(
            MealSelector.Action.AddAddon(recipeId, state.weekId.id, state.weekId.subscriptionId),
        )

    /**
     * Like every performer here, it reads weekId and subscriptionId from state at call time and
     * returns whatever mealSelector.perform returns.
     */
    private fun performAddCourse(model: EditableWeekCourseInfo) =
        mealSelector.perform(
            MealSelector.Action.AddCourseWithCustomization(
                recipeId = model.recipeInfo.id,
                weekId = state.weekId.id,
                subscriptionId = state.weekId.subscriptionId,
            ),
        )

    private fun performDecreaseAddonQuantity(recipeId: String) =
        mealSelector.perform(
            MealSelector.Action.DecreaseAddonQuantity(
                recipeId = recipeId,
                weekId = state.weekId.id,
                subscriptionId = state.weekId.subscriptionId,
            ),
        )

    private fun performDecreaseCourseQuantity(courseInfo: EditableWeekCourseInfo) =
        mealSelector.perform(
            MealSelector.Action.DecreaseCourseQuantity(
                recipeId = courseInfo.recipeInfo.id,
                weekId = state.weekId.id,
                subscriptionId = state.weekId.subscriptionId,
            ),
        )

    private fun performIncreaseAddonQuantity(recipeId: String) =
        mealSelector.perform(
            MealSelector.Action.IncreaseAddonQuantity(
                recipeId = recipeId,
                weekId = state.weekId.id,
                subscriptionId = state.weekId.subscriptionId,
            ),
        )

    private fun performIncreaseCourseQuantity(courseInfo: EditableWeekCourseInfo) =
        mealSelector.perform(
            MealSelector.Action.IncreaseCourseQuantity(
                recipeId = courseInfo.recipeInfo.id,
                weekId = state.weekId.id,
                subscriptionId = state.weekId.subscriptionId,
            ),
        )

    /**
     * The confirm variants are reached only from onSoldOutUnSelectionConfirmed, after the user
     * accepts the dialog.
     */
    private fun performConfirmDecreaseAddonQuantity(recipeId: String) =
        mealSelector.perform(
            MealSelector.Action.ConfirmDecreaseAddonQuantity(
                recipeId = recipeId,
                weekId = state.weekId.id,
                subscriptionId = state.weekId.subscriptionId,
            ),
        )

    private fun performConfirmDecreaseCourseQuantity(recipeId: String) =
        mealSelector.perform(
            MealSelector.Action.ConfirmDecreaseCourseQuantity(
                recipeId = recipeId,
                weekId = state.weekId.id,
                subscriptionId = state.weekId.subscriptionId,
            ),
        )

    /**
     * The dialog's modularAddonIndex is forwarded unchanged as pairingAddonIndex.
     */
    private fun performConfirmUnselectModularAddon(recipeId: String, modularAddonIndex: Int) =
        mealSelector.perform(
            MealSelector.Action.AddonsPairing.ConfirmUnpair(
                weekId = state.weekId.id,
                subscriptionId = state.weekId.subscriptionId,
                recipeId = recipeId,
                pairingAddonIndex = modularAddonIndex,
            ),
        )
    // endregion
}

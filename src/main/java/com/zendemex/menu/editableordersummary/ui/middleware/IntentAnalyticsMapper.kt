/*
 * Chooses an analytics intent when a meal has left the editable order summary, or returns null
 * when none has. It compares the recipe ids of the new menu with the old state's menu to find a
 * removed entry. The total selected quantity then decides between a remove-meal event and an
 * unselect event.
 */
package com.zendemex.menu.editableordersummary.ui.middleware

import com.zendemex.domain.menu.selection.model.SelectedCourse
import com.zendemex.menu.editableordersummary.domain.analytics.EUnselectMealTrackingEvent
import com.zendemex.food.editableordersummary.domain.analytics.RemoveMealTrackingEvent
import com.zendemex.menu.editableordersummary.ui.model.EditableOrderSummaryListEntryUiModel
import com.zendemex.menu.editableordersummary.ui.model.EditableOrderSummaryMenuUiModel
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryState

class IntentAnalyticsMapper {
    fun apply(
        menu: EditableOrderSummaryMenuUiModel,
        oldState: EditableOrderSummaryState,
        newSku: String,
        subscriptionId: String,
        selectedCoursesWithQuantity: List<SelectedCourse>
    ): EditableOrderSummaryIntent.Analytics? {
        // Despite the name, this is the new menu's entries with one entry per recipeId.
        val mealsBeingRemoved = menu.selectedCourses.items.distinctBy(EditableOrderSummaryListEntryUiModel::recipeId)
        val newRecipeIds = mealsBeingRemoved.map(EditableOrderSummaryListEntryUiModel::recipeId).toSet()
        // Only the first old entry whose recipe is missing from the new menu is reported. If old
        // has A, B, C and new has A, C, the entry is B; if nothing is missing, apply returns null.
        val removedEntry = oldState.menu.selectedCourses.items.firstOrNull { !newRecipeIds.contains(it.recipeId) }
        // Counts quantities, not distinct courses, so a course with quantity 2 counts twice.
        val selectedCoursesCount = selectedCoursesWithQuantity.sumOf { it.quantity }
        return removedEntry?.let { entry ->
            if (selectedCoursesCount >= menu.minCoursesSize) {
                // Pairs the old state's baseSku with the caller's newSku and the removed recipe's
                // name and id.
                EditableOrderSummaryIntent.Analytics(
                    analytics = RemoveMealTrackingEvent(
                        RemoveMealTrackingEvent.RecipeData(
                            baseSku = oldState.baseSku,
                            newSku = newSku,
                            recipeName = entry.name,
                            recipeId = entry.recipeId
                        )
                    )
                )
            } else {
                // Below the minimum, only the old baseSku and the subscriptionId are sent, without
                // recipe details.
                EditableOrderSummaryIntent.Analytics(
                    analytics = EUnselectMealTrackingEvent(
                        EUnselectMealTrackingEvent.RecipeData(
                            baseSku = oldState.baseSku,
                            subscriptionId = subscriptionId
                        )
                    )
                )
            }
        }
    }
}

/*
 * Turns a change in the selected meals into an optional analytics intent. It compares the new
 * menu's recipe ids with the old state's items and takes the first old meal that is missing. If
 * nothing was removed, it returns null. If the quantity-weighted course count still reaches the
 * minimum, it builds a remove-meal event carrying the old and new SKU; otherwise it builds an
 * unselect event carrying the subscription id.
 */
package com.zendemex.food.editableordersummary.ui.middleware

import com.zendemex.food.editableordersummary.domain.analytics.EUnselectMealTrackingEvent
import com.zendemex.food.editableordersummary.domain.analytics.RemoveMealTrackingEvent
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.usecase.Mapper

class IntentAnalyticsMapper : Mapper<IntentAnalyticsMapperInput, EditableOrderSummaryIntent.Analytics?> {

    override fun apply(input: IntentAnalyticsMapperInput): EditableOrderSummaryIntent.Analytics? {
        val selectedMealsList = input.menu.selectedMealsSectionUiModel.selectedCourses.items.distinctBy {
            it.recipeId
        }
        val selectedMealIds = selectedMealsList.map { it.recipeId }.toSet()

        // The first meal of the old state that is no longer selected
        val removedMeal = input.oldState.menu.selectedMealsSectionUiModel.selectedCourses.items.firstOrNull {
            !selectedMealIds.contains(it.recipeId)
        }
        // Sums quantities rather than entries, so courses with quantities 2 and 1 give 3. Reaching
        // the minimum exactly counts as enough: with a minimum of 3, the count 3 picks
        // RemoveMealTrackingEvent.
        val selectedCoursesCount = input.selectedCoursesWithQuantity.sumOf { it.quantity }

        // Only the first removed meal is reported, even when several were dropped at once.
        return removedMeal?.let {
            if (selectedCoursesCount >= input.minCoursesSize) {
                EditableOrderSummaryIntent.Analytics(
                    RemoveMealTrackingEvent(
                        RemoveMealTrackingEvent.RecipeData(
                            input.oldState.baseSku,
                            input.newSku,
                            removedMeal.name,
                            removedMeal.recipeId
                        )
                    )
                )
            } else {
                EditableOrderSummaryIntent.Analytics(
                    EUnselectMealTrackingEvent(
                        EUnselectMealTrackingEvent.RecipeData(
                            input.oldState.baseSku,
                            input.subscriptionId
                        )
                    )
                )
            }
        }
    }
}

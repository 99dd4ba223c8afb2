/*
 * Gives a meal-limit message for the given counts, or null when none applies.
 */
package com.zendemex.food.editableordersummary.ui.mapper

interface MaxNumberOfMealsReachedMessageProvider {
    fun get(input: MaxNumberOfMealsReachedMessageParams): String?
}

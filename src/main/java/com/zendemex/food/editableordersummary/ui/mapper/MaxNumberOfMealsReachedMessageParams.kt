/*
 * Meal counts that DefaultMaxNumberOfMealsReachedMessageProvider compares for equality.
 */
package com.zendemex.food.editableordersummary.ui.mapper

data class MaxNumberOfMealsReachedMessageParams(
    val selectedNumberOfMeals: Int,
    val maxNumberOfMeals: Int,
)

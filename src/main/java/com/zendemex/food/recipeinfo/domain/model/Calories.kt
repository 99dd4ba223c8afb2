/*
 * Holds a calorie amount and its unit; the unit is readable only through caloriesWithUnit.
 */
package com.zendemex.food.recipeinfo.domain.model

internal data class Calories(
    val amount: String,
    private val unit: String
) {

    fun caloriesWithUnit(): String = "$amount $unit"

    companion object {
        val empty = Calories("", "")
    }
}

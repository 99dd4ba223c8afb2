/*
 * Holds a calorie amount and a private unit as text; caloriesWithUnit joins them with one space,
 * so "250" and "kcal" give "250 kcal".
 */
package com.zendemex.food.recipeinfo.api.domain.model

data class Calories(val amount: String, private val unit: String) {

    companion object {
        val empty = Calories("", "")
    }

    fun caloriesWithUnit(): String = "$amount $unit"
}

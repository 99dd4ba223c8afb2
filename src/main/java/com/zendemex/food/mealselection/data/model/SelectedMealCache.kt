/*
 * Models one cached meal selection as a sealed family of three variants that share a recipe id and
 * quantity. Courses also carry pairing indexes, and pre-selectable addons also carry a
 * pre-selected quantity.
 */
package com.zendemex.food.mealselection.data.model

sealed interface SelectedMealCache {
    val recipeId: String
    val quantity: Int

    data class Course(
        override val recipeId: String,
        override val quantity: Int,
        val pairingIndexes: List<Int>,
    ) : SelectedMealCache

    data class Addon(
        override val recipeId: String,
        override val quantity: Int,
    ) : SelectedMealCache

    data class PreSelectableAddon(
        val preSelectedQuantity: Int,
        override val recipeId: String,
        override val quantity: Int,
    ) : SelectedMealCache
}

/*
 * Records one chosen recipe with its quantity, kind, modular add-on selections and preselected
 * quantity.
 */
package com.zendemex.food.mealselection.model

data class SelectedMeal(
    val recipeId: String,
    val quantity: Int,
    val type: Type,
    val modularAddons: List<ModularAddonSelection.Selected> = emptyList(),
    val preSelectedQuantity: Int = 0,
) {
    enum class Type {
        Addon,
        PreselectableAddon,
        Course
    }

    /**
     * Maps each selected modular add-on to its index, in list order; returns an empty list when
     * there are none.
     */
    fun getModularAddonIndices() = modularAddons.map { it.index }
}

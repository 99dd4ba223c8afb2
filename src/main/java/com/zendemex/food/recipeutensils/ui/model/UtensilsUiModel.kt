/*
 * Holds what a utensils section displays: titles, utensil names, a test tag prefix and a
 * visibility flag, with EMPTY as a hidden section holding blank text.
 */
package com.zendemex.food.recipeutensils.ui.model

data class UtensilsUiModel(
    val utensilsTitle: String,
    val utensilsTitleAccessibility: String,
    val utensils: List<String>,
    val testTagPrefix: String,
    val showUtensilsSection: Boolean
) {
    companion object {
        val EMPTY = UtensilsUiModel(
            utensilsTitle = "",
            utensilsTitleAccessibility = "",
            utensils = emptyList(),
            testTagPrefix = "",
            showUtensilsSection = false
        )
    }
}

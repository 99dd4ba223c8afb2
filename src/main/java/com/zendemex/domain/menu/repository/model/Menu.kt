/*
 * Bundles a week's meals, extras and recipe collections under one id.
 */
package com.zendemex.domain.menu.repository.model

data class Menu(
            val id: String,
            val week: String,
            val meals: Meals,
            val extras: Extras,
            val collections: List<RecipeCollection>
) {
    /**
     * Lists recipes of selected courses first, then those of selected add-ons, with duplicates
     * kept.
     */
    fun getChosenRecipes(): List<RecipeMenu> = meals.courses.filter { it.isSelected() }.map { it.recipe } +
                extras.addons.filter { it.isSelected }.map { it.recipe }
}

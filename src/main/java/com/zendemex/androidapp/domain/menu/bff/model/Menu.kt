/*
 * Ties one week's meals, extras and modularity into a menu with an id.
 */
package com.zendemex.androidapp.domain.menu.bff.model

import com.zendemex.androidapp.domain.subscription.menu.editable.model.Modularity

data class Menu(
    val id: String,
    val week: String,
    val meals: Meals,
    val extras: Extras,
    val modularity: List<Modularity>
) {
    /**
     * Recipes of selected courses come first, then those of selected add-ons, recomputed on each
     * read.
     */
    val chosenRecipes: List<RecipeMenu>
        get() = meals.courses.filter { it.isSelected }.map { it.recipe } +
            extras.addons.filter { it.isSelected }.map { it.recipe }
}

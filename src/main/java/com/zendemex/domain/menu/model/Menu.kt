/*
 * Holds a menu's meals, extras, collections and browse categories, and collects the recipes of
 * selected items.
 */
package com.zendemex.domain.menu.model

import com.zendemex.domain.menu.model.browsebycategories.CategoriesToBrowse

data class Menu(
    val id: String,
    val week: String,
    val meals: Meals,
    val extras: Extras,
    val collections: List<RecipeCollection>,
    val categoriesToBrowse: CategoriesToBrowse
) {

    /**
     * Recipes of selected courses come first, then those of selected addons, each in list order.
     */
    fun getChosenRecipes(): List<RecipeMenu> =
        meals.courses.filter { it.isSelected }.map { it.recipe } + extras.addons.filter { it.isSelected }
            .map { it.recipe }
}

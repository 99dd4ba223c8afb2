/*
 * Holds one menu's meals, extras and modularity, and gathers the recipes of every selected course
 * and add-on.
 */
package com.zendemex.androidapp.domain.menu.bff.model

import com.zendemex.androidapp.domain.subscription.menu.editable.model.Modularity

data class NewMenuModel(
    val id: String,
    private val week: String,
    val meals: Meals,
    val extras: Extras,
    val modularity: List<Modularity>,
) {
    fun getChosenRecipes(): List<NewRecipe> {
        val mealRecipes = meals.courses
            .filter { it.isSelected }
            .map { it.recipe }

        val addonRecepies = extras.addons
            .filter { it.isSelected }
            .map { it.recipe }

        // Course recipes come first, then add-on recipes; a recipe appearing in both lists is kept
        // twice.
        return mealRecipes + addonRecepies
    }
}

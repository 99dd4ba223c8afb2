/*
 * Rebuilds a menu so that course and addon quantities match a list of selected meals, matched by
 * recipe id. Each course and addon is looked up in the selection list, and the new value replaces
 * its quantity.
 */
package com.zendemex.domain.menu.mapper

import com.zendemex.androidapp.model.SelectedMeal
import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.Extras
import com.zendemex.domain.menu.model.Meals
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.model.RecipeMenu

class NewQuantityMapper {

    /**
     * The menu is copied rather than changed in place, and only the meals and extras parts change.
     */
    fun applyToMenu(menu: Menu, selectedMeals: List<SelectedMeal>): Menu {
        return menu.copy(
            meals = menu.meals.updateFrom(selectedMeals),
            extras = menu.extras.updateFrom(selectedMeals)
        )
    }

    private fun Meals.updateFrom(selectedMeals: List<SelectedMeal>): Meals = copy(
        courses = courses.map { course: Course ->
            val newQuantity = selectedMeals.getQuantityForRecipe(course.recipe) ?: 0
            course.copy(selection = course.selection.updateQuantity(newQuantity))
        }
    )

    private fun Extras.updateFrom(selectedMeals: List<SelectedMeal>): Extras = copy(
        addons = addons.map { addon: Addon ->
            val newQuantity = selectedMeals.getQuantityForRecipe(addon.recipe) ?: 0
            addon.copy(quantityChosen = newQuantity)
        }
    )

    /**
     * This is a linear search, and the first entry with a matching id wins, so any duplicate ids
     * after it are ignored.
     */
    private fun List<SelectedMeal>.getQuantityForRecipe(
        recipe: RecipeMenu
    ): Int? = find { it.recipeId == recipe.id }?.quantity
}

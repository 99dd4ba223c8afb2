/*
 * Rebuilds a menu so that each course and each addon carries the quantity found for its recipe in
 * a list of selected meals. applyToMenu copies the menu and passes its meals and extras through
 * the two updateFrom overloads. Both overloads look up quantities with getQuantityForRecipe.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.decorator

import com.zendemex.androidapp.domain.menu.bff.model.Addon
import com.zendemex.androidapp.domain.menu.bff.model.Course
import com.zendemex.androidapp.domain.menu.bff.model.Extras
import com.zendemex.androidapp.domain.menu.bff.model.Meals
import com.zendemex.androidapp.domain.menu.bff.model.Menu
import com.zendemex.androidapp.domain.menu.bff.model.RecipeMenu
import com.zendemex.androidapp.model.SelectedMeal

class NewQuantityMapper {

    fun applyToMenu(menu: Menu, selectedMeals: List<SelectedMeal>): Menu {
        return menu.copy(
            meals = updateFrom(menu.meals, selectedMeals),
            extras = updateFrom(menu.extras, selectedMeals)
        )
    }

    private fun updateFrom(meals: Meals, list: List<SelectedMeal>): Meals {
        val newCourses = meals.courses.map { course: Course ->
            val quantity = getQuantityForRecipe(list, course.recipe) ?: 0
            course.copy(selection = course.selection.updateQuantity(quantity))
        }
        return meals.copy(newCourses)
    }

    private fun updateFrom(extras: Extras, list: List<SelectedMeal>): Extras {
        val newAddons = extras.addons.map { addon: Addon ->
            val quantity = getQuantityForRecipe(list, addon.recipe) ?: 0
            addon.copy(quantity = quantity)
        }
        return extras.copy(addons = newAddons)
    }

    /**
     * Matches on recipe id and takes the first hit, so later entries with a duplicate id are
     * ignored; returns null when nothing matches.
     */
    private fun getQuantityForRecipe(list: List<SelectedMeal>, recipeMenu: RecipeMenu) =
        list.find { it.recipeId == recipeMenu.id }?.quantity
}

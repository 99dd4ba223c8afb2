/*
 * Rebuilds a Menu so that its quantities and modular addon flags follow a list of SelectedMeal
 * entries, matched by recipe id. Courses and extras are rebuilt through copy, so a new Menu is
 * returned. A recipe with no matching entry gets quantity 0, and only the first entry for a recipe
 * id is read.
 */
package com.zendemex.domain.menu.selection.mapper

import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.Extras
import com.zendemex.domain.menu.model.Meals
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.model.ModularAddon
import com.zendemex.domain.menu.model.RecipeMenu
import com.zendemex.food.mealselection.model.SelectedMeal

class NewQuantityMapper {

    /**
     * Meals and extras go through two updateFrom overloads, chosen by argument type; other Menu
     * fields are carried over unchanged by copy.
     */
    fun applyToMenu(menu: Menu, selectedMeals: List<SelectedMeal>): Menu = menu.copy(
        meals = updateFrom(menu.meals, selectedMeals),
        extras = updateFrom(menu.extras, selectedMeals)
    )

    /**
     * Each course's selection quantity becomes the matched meal's quantity, or 0 when none
     * matches, so a course missing from selectedMeals is reset to 0 rather than kept.
     */
    private fun updateFrom(meals: Meals, selectedMeals: List<SelectedMeal>) = meals.copy(
        courses = meals.courses.map { course ->
            course.copy(
                selection = course.selection.updateQuantity(
                    value = getQuantityForRecipe(selectedMeals, course.recipe) ?: 0
                ),
                addonsPairing = course.addonsPairing?.copy(
                    addons = course.modularAddons(selectedMeals)
                )
            )
        }
    )

    /**
     * Flags each pairing addon as selected when its addon index is among the matched meal's
     * indices. It returns null when the course has no pairing or no addons list.
     */
    private fun Course.modularAddons(selectedMeals: List<SelectedMeal>): List<ModularAddon>? {
        val modularAddonsIndexes = selectedModularAddonIndices(selectedMeals, recipe.id)
        return addonsPairing
            ?.addons?.map { modularAddon ->
                modularAddon.copy(
                    isSelected = modularAddonsIndexes.contains(modularAddon.addon.index)
                )
            }
    }

    /**
     * Retrieves the index of every selected modular addon of the recipe
     *
     * @param selectedMeals
     * @param recipeId id from the recipe that matched the selectedMeal that we want to find
     *
     * @return every selected modular addon index from a selectedMeal
     */
    private fun selectedModularAddonIndices(
        selectedMeals: List<SelectedMeal>,
        recipeId: String
    ) = selectedMeals.firstOrNull { it.recipeId == recipeId }
        ?.getModularAddonIndices() ?: emptyList()

    /**
     * Extras take both the chosen and the preselected quantity from the same matched meal, each
     * defaulting to 0.
     */
    private fun updateFrom(extras: Extras, selectedMeals: List<SelectedMeal>) = extras.copy(
        addons = extras.addons.map { addon ->
            addon.copy(
                quantityChosen = getQuantityForRecipe(selectedMeals, addon.recipe) ?: 0,
                preselectedQuantity = getPreselectedQuantityForRecipe(selectedMeals, addon.recipe)
                    ?: 0
            )
        }
    )

    /**
     * Returns null when no meal has this recipe id; callers turn that into 0.
     */
    private fun getQuantityForRecipe(
        selectedMeals: List<SelectedMeal>,
        recipe: RecipeMenu,
    ) = selectedMeals.firstOrNull { it.recipeId == recipe.id }?.quantity

    private fun getPreselectedQuantityForRecipe(
        selectedMeals: List<SelectedMeal>,
        recipe: RecipeMenu,
    ) = selectedMeals.firstOrNull { it.recipeId == recipe.id }?.preSelectedQuantity
}

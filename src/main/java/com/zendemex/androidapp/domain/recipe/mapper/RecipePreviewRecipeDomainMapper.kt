/*
 * Matches a raw recipe against a menu. It looks the recipe's id up among the menu's add-ons first,
 * then among its meal courses. The recipe is then wrapped with the matched entry's sold-out flag
 * and chosen quantity. A recipe found in neither list becomes the not-found variant.
 */
package com.zendemex.androidapp.domain.recipe.mapper

import com.zendemex.androidapp.data.recipes.datasource.model.RecipeRawOld
import com.zendemex.androidapp.domain.menu.bff.model.Addon
import com.zendemex.androidapp.domain.menu.bff.model.Course
import com.zendemex.androidapp.domain.menu.bff.model.Extras
import com.zendemex.androidapp.domain.menu.bff.model.Menu
import com.zendemex.androidapp.domain.recipe.model.RecipePreviewRecipeData

class RecipePreviewRecipeDomainMapper {

    data class Params(
        val recipe: RecipeRawOld,
        val menu: Menu
    )

    fun apply(item: Params): RecipePreviewRecipeData {
        val recipeInfo = item.recipe
        val menu = item.menu

        /**
         * Add-ons take priority: if an id appears both as an add-on and as a course, the courses
         * are never searched, because the elvis operator only falls through on null.
         */
        return when (val recipeInMenu = getAddOn(menu.extras, recipeInfo.id) ?: getCourse(menu.meals.courses, recipeInfo.id)) {
            is Addon -> {
                RecipePreviewRecipeData.AddonRecipe(
                    recipe = recipeInfo,
                    isSoldOut = recipeInMenu.isSoldOut,
                    quantity = recipeInMenu.quantityChosen
                )
            }
            is Course -> {
                RecipePreviewRecipeData.CourseRecipe(
                    recipe = recipeInfo,
                    isSoldOut = recipeInMenu.isSoldOut,
                    quantity = recipeInMenu.selection.quantity
                )
            }
            else -> {
                RecipePreviewRecipeData.NotFoundInMenuRecipe(recipe = recipeInfo)
            }
        }
    }

    /**
     * Returns the first add-on whose recipe id matches, or null; any later duplicates are ignored.
     */
    private fun getAddOn(extras: Extras, recipeId: String): Addon? =
        extras.addons.find { addon ->
            addon.recipe.id == recipeId
        }

    private fun getCourse(courses: List<Course>, recipeId: String): Course? =
        courses.find { course ->
            course.recipe.id == recipeId
        }
}

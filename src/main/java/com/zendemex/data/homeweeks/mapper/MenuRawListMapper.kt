/*
 * Converts raw menu data into domain home weeks, one HomeWeek per MenuRaw with its week value, and
 * one HomeRecipe per meal, keeping list order and size.
 */
package com.zendemex.data.homeweeks.mapper

import com.zendemex.data.menu.datasource.model.MealRaw
import com.zendemex.data.menu.datasource.model.MenuRaw
import com.zendemex.domain.homeweeks.model.HomeRecipe
import com.zendemex.domain.homeweeks.model.HomeWeek

class MenuRawListMapper {

    fun apply(menuRaw: List<MenuRaw>): List<HomeWeek> =
        menuRaw.map { menuItemRaw ->
            HomeWeek(
                week = menuItemRaw.week,
                recipes = getRecipes(menuItemRaw.meals)
            )
        }

    private fun getRecipes(meals: List<MealRaw>): List<HomeRecipe> =
        meals.map { mealItemRaw ->
            mealItemRaw.recipe.run {
                // Inside run, id, name and image resolve to the meal's recipe, so only those three
                // fields are carried over.
                HomeRecipe(
                    id = id,
                    name = name,
                    image = image
                )
            }
        }
}

/*
 * Fetches the recipes for the week after the current one. It passes next week's calendar value as
 * a string to the repository search, capped at two results.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.experiment

import com.zendemex.calendar.HFCalendar
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.food.recipe.api.domain.repository.RecipeRepository
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetTwoRecipesForNextWeekUseCase(
    private val recipeRepository: RecipeRepository
) : UseCase<Unit, List<Recipe>> {

    companion object {
        private const val RECIPE_PAIR_LIMIT = 2
    }

    override fun get(params: Unit): Single<List<Recipe>> {
        // The current week is advanced by one, so the search never covers the present week.
        val weekLimits = HFCalendar.YearWeek.Companion.now().next()
        return recipeRepository.searchRecipesByWeeks(weekLimits.toString(), RECIPE_PAIR_LIMIT)
    }
}

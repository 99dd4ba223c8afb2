/*
 * Asks the repository for two recipes of next week. The current year-week is moved forward by one,
 * and its string form is passed along with the count of two.
 */
package com.zendemex.cookbookrecipes.recipes.domain.usecase

import com.zendemex.calendar.HFCalendar
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.food.recipe.api.domain.repository.RecipeRepository
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetTwoRecipesForNextWeekUseCase(private val recipeRepository: RecipeRepository) :
    UseCase<Unit, List<Recipe>> {
    override fun get(params: Unit): Single<List<Recipe>> =
        recipeRepository.searchRecipesByWeeks(
            HFCalendar.YearWeek.now().next().toString(),
            TWO_RECIPES
        )

    companion object {
        private const val TWO_RECIPES = 2
    }
}

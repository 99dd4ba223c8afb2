/*
 * Asks the repository for two recipes from the week after the current one, passing the next
 * YearWeek as a string, and returns them as an Rx Single.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.experiment

import com.zendemex.calendar.HFCalendar.YearWeek
import com.zendemex.domain.recipe.repository.RecipeRepository
import com.zendemex.domain.recipe.repository.model.Recipe

import io.reactivex.rxjava3.core.Single

class GetTwoRecipesForNextWeekUseCase(private val recipeRepository: RecipeRepository) {

    fun build(unit: Unit): Single<List<Recipe>> {
        val nextWeek = YearWeek.now().next()

        return recipeRepository.searchRecipesByWeeks(nextWeek.toString(), 2)
    }

    companion object
}

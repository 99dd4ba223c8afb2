package com.zendemex.features.legacy.features.appreview.domain.usecase

import com.zendemex.food.menu.api.WeekId
import com.zendemex.domain.menu.model.RecipeMenu
import com.zendemex.domain.pastdeliveries.GetPastDeliveriesUseCase
import com.zendemex.domain.pastdeliveries.model.PastDeliveries
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/*
 * Custom GetPastDeliveriesUseCase flow to get past ratings.
 * There will be at most 4 invocations of GetPastDeliveriesUseCase, each following the next week of the previous result.
 * Then flatmap to RecipeMenu feedback rating and check if any of them is between 1 and 3.
 * Errors are treated as a low rating.
 */
class IsUserHasLowPastRatingUseCase(
    private val getPastDeliveriesUseCase: GetPastDeliveriesUseCase
) : UseCase<WeekId, Boolean> {

    override fun get(params: WeekId): Single<Boolean> {
        // Shared across the four lookups; each emitted page stores its nextWeek here so the
        // following lookup starts from it instead of params.id.
        var nextWeek: String? = null
        // Up to 4 pages are read; a page equal to an earlier one is dropped by distinct, and any
        // rating from 1 to 3 ends the check with true.
        return Observable
            .range(1, 4)
            .concatMapSingle { getPastDeliveriesUseCase.observe(params.copy(id = nextWeek ?: params.id)).firstOrError() }
            .distinct()
            .doOnNext { nextWeek = it.nextWeek }
            .map { it.toRecipes() }
            .any { it.any { recipeMenu -> recipeMenu.isThreeOrLessRating() } }
            .onErrorReturn { true }
    }

    private fun PastDeliveries.toRecipes(): List<RecipeMenu> = weeks.map {
        // Addons are appended to the meals when present and non-empty; a null or empty list leaves
        // just the meals.
        it.addons?.let { addons ->
            if (addons.isNotEmpty()) it.meals + addons else it.meals
        } ?: it.meals
    }.flatten()

    private fun RecipeMenu.isThreeOrLessRating() = feedback.rating in (1..3)
}

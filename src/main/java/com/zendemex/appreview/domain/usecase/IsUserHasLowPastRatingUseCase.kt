/*
 * Checks whether any recipe in up to four pages of past deliveries was rated 1 to 3. Pages are
 * fetched one after another, each using the next-week id saved from the page before, and the check
 * stops at the first low rating. Any error counts as true.
 */
package com.zendemex.appreview.domain.usecase

import com.zendemex.domain.menu.model.RecipeMenu
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.pastdeliveries.api.domain.model.PastDeliveries
import com.zendemex.food.pastdeliveries.api.domain.usecase.GetPastDeliveriesUseCase
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class IsUserHasLowPastRatingUseCase(
    private val getPastDeliveriesUseCase: GetPastDeliveriesUseCase,
) : UseCase<WeekId, Boolean> {

    override operator fun get(params: WeekId): Single<Boolean> {
        var nextWeek: String? = null
        // Page one uses params.id because nextWeek is still null. A repeated page is dropped by
        // distinct before doOnNext, so nextWeek is not advanced by it.
        return Observable.range(1, PAGING_COUNT)
            .concatMapSingle {
                getPastDeliveriesUseCase.observe(params.copy(id = nextWeek ?: params.id))
                    .firstOrError()
            }
            .distinct()
            .doOnNext { nextWeek = it.nextWeek }
            .map { it.toRecipes() }
            .any { recipes -> recipes.any { it.isThreeOrLessRating() } }
            .onErrorReturn { true }
    }

    private fun PastDeliveries.toRecipes() = weeks
        .map { if (it.addons.isNullOrEmpty()) it.meals else it.meals + it.addons.orEmpty() }
        .flatten()

    /**
     * Ratings of 0 or 4 and above do not count as low.
     */
    private fun RecipeMenu.isThreeOrLessRating() = feedback.rating in 1..3

    companion object {
        private const val PAGING_COUNT = 4
    }
}

/*
 * Serves past deliveries from an in-memory cache and falls back to a remote fetch when the cache
 * has no successful result for the week. The fetch writes both the deliveries cache and a
 * per-subscription favorites cache. Feedback edits rewrite cached raw entries in place by copying
 * them, so later cache emissions carry the new values. Favorite toggles are pushed to a subject
 * and written to the favorites cache. Both update methods do their writes when called and return
 * an already completed Completable.
 */
package com.zendemex.features.pastdeliveries.data

import com.zendemex.data.menu.datasource.model.FeedbackRaw
import com.zendemex.data.menu.datasource.model.MenuRecipeRaw
import com.zendemex.features.pastdeliveries.data.datasource.MemoryPastDeliveriesDataSource
import com.zendemex.features.pastdeliveries.data.datasource.MemoryPastDeliveryFavoritesDataSource
import com.zendemex.features.pastdeliveries.data.datasource.RemotePastDeliveriesDataSource
import com.zendemex.features.pastdeliveries.data.mapper.PastDeliveriesDomainMapper
import com.zendemex.features.pastdeliveries.data.model.PastDeliveriesCacheEntry
import com.zendemex.features.pastdeliveries.data.model.PastDeliveriesRaw
import com.zendemex.features.pastdeliveries.data.model.PastDeliveryRaw
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.pastdeliveries.api.domain.model.PastDeliveries
import com.zendemex.food.pastdeliveries.api.domain.model.RecipeFeedback
import com.zendemex.food.pastdeliveries.api.domain.repository.PastDeliveriesRepository
import com.zendemex.storage.Result
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

internal class DefaultPastDeliveriesRepository(
    private val remotePastDeliveriesDataSource: RemotePastDeliveriesDataSource,
    private val memoryPastDeliveriesDataSource: MemoryPastDeliveriesDataSource,
    private val memoryPastDeliveryFavoritesDataSource: MemoryPastDeliveryFavoritesDataSource,
    private val pastDeliveriesDomainMapper: PastDeliveriesDomainMapper,
) : PastDeliveriesRepository {
    /**
     * PublishSubject has no replay: a subscriber sees only toggles made after it subscribed.
     */
    private val favoriteUpdates: Subject<Pair<String, Boolean>> = PublishSubject.create()

    override fun getFavoriteUpdates(): Observable<Pair<String, Boolean>> = favoriteUpdates

    /**
     * A non-success cache result triggers a remote fetch; switchMap drops an in-flight fetch as
     * soon as the cache emits again. distinctUntilChanged compares cache entries by data-class
     * equality, so re-emitting an identical entry does not remap it.
     */
    override fun getPastDeliveries(
        weekId: WeekId,
        locale: String,
    ): Observable<PastDeliveries> = memoryPastDeliveriesDataSource.observePastDeliveries(weekId)
        .switchMap { memoryResult ->
            when (memoryResult) {
                is Result.Success -> Observable.just(memoryResult.value)
                else -> fetchPastDeliveriesAndWriteToMemory(weekId, locale)
            }
        }
        .distinctUntilChanged()
        .map(pastDeliveriesDomainMapper::toPastDeliveries)

    /**
     * Any non-success result is reported as an empty set rather than an error.
     */
    override fun getFavoriteRecipes(subscriptionId: String): Observable<Set<String>> = memoryPastDeliveryFavoritesDataSource.observeFavorites(subscriptionId)
        .map { favorites ->
            when (favorites) {
                is Result.Success -> favorites.value
                else -> emptySet()
            }
        }

    /**
     * Every cached entry whose weeks include this week is updated, not only the entry fetched for
     * it.
     */
    override fun updateRecipeFeedback(
        weekId: WeekId,
        recipeId: String,
        feedback: RecipeFeedback,
    ): Completable = updateLocalDataSource(weekId) { oldPastDeliveries ->
        oldPastDeliveries.copy(
            weeks = updateRecipeInWeek(oldPastDeliveries, weekId, recipeId) { oldMenuRecipe ->
                oldMenuRecipe.updateFeedback(feedback)
            },
        )
    }

    override fun updateRecipeFavorite(
        subscriptionId: String,
        recipeId: String,
        isFavorite: Boolean,
    ): Completable {
        // The toggle is emitted before the cache write, so observers may hear of it before the
        // favorites cache reflects it.
        favoriteUpdates.onNext(Pair(recipeId, isFavorite))

        memoryPastDeliveryFavoritesDataSource.writeFavorite(
            subscriptionId = subscriptionId,
            recipeId = recipeId,
            isFavorite = isFavorite,
        )

        return Completable.complete()
    }

    /**
     * The map over the list runs eagerly here, so the writes happen at call time, before any
     * subscription. When no entry matches, nothing is written and the result still completes.
     */
    private fun updateLocalDataSource(
        weekId: WeekId,
        provideUpdatedPastDeliveries: (PastDeliveriesRaw) -> PastDeliveriesRaw,
    ): Completable = pastDeliveries(weekId)
        .map { memoryPastDeliveriesDataSource.writePastDeliveries(
            it.copy(pastDeliveriesRaw = provideUpdatedPastDeliveries(it.pastDeliveriesRaw)),
        ) }
        .let { Completable.complete() }

    /**
     * Matches on any week inside an entry, not on its reference week.
     */
    private fun pastDeliveries(weekId: WeekId): List<PastDeliveriesCacheEntry> = memoryPastDeliveriesDataSource
        .readPastDeliveries()
        .filter { it.pastDeliveriesRaw.weeks.map { week -> week.week }.contains(weekId.id) }

    private fun updateRecipeInWeek(
        pastDeliveries: PastDeliveriesRaw,
        weekId: WeekId,
        recipeId: String,
        provideUpdatedRecipe: (MenuRecipeRaw) -> MenuRecipeRaw,
    ): List<PastDeliveryRaw> {
        // Only the first week with this id is changed; if none matches, the list is returned as
        // is.
        val indexOfWeek = pastDeliveries.weeks.indexOfFirst { it.week == weekId.id }

        return if (indexOfWeek != -1) {
            val mutablePastDeliveries = pastDeliveries.weeks.toMutableList()
            mutablePastDeliveries[indexOfWeek] = updatePastDelivery(
                pastDelivery = pastDeliveries.weeks[indexOfWeek],
                recipeId = recipeId,
                provideUpdatedRecipe = provideUpdatedRecipe,
            )
            mutablePastDeliveries
        } else {
            pastDeliveries.weeks
        }
    }

    private fun updatePastDelivery(
        pastDelivery: PastDeliveryRaw,
        recipeId: String,
        provideUpdatedRecipe: (MenuRecipeRaw) -> MenuRecipeRaw,
    ): PastDeliveryRaw {
        // When addons is null the addon index is forced to -1, so the addon branch cannot run.
        val indexOfMeal = pastDelivery.meals.indexOfFirst { it.id == recipeId }
        val indexOfAddon = pastDelivery.addons?.indexOfFirst { it.id == recipeId } ?: -1

        return when {
            // Meals are checked before addons, so an id present in both only updates the meal.
            indexOfMeal != -1 -> pastDelivery.copy(
                meals = updateMenuRecipeAtIndex(
                    menuRecipes = pastDelivery.meals,
                    index = indexOfMeal,
                    provideUpdatedRecipe = provideUpdatedRecipe,
                ),
            )
            indexOfAddon != -1 && pastDelivery.addons != null -> pastDelivery.copy(
                addons = updateMenuRecipeAtIndex(
                    menuRecipes = pastDelivery.addons,
                    index = indexOfAddon,
                    provideUpdatedRecipe = provideUpdatedRecipe,
                ),
            )
            else -> pastDelivery
        }
    }

    /**
     * Works on a copy, leaving the input list unchanged; the index comes from indexOfFirst and is
     * never -1 here.
     */
    private fun updateMenuRecipeAtIndex(
        menuRecipes: List<MenuRecipeRaw>,
        index: Int,
        provideUpdatedRecipe: (MenuRecipeRaw) -> MenuRecipeRaw,
    ): List<MenuRecipeRaw> = menuRecipes
        .toMutableList()
        .apply { set(index, provideUpdatedRecipe(this[index])) }

    // Values missing from the new feedback fall back to the existing ones; the favorite flag is kept.
    private fun MenuRecipeRaw.updateFeedback(newFeedback: RecipeFeedback): MenuRecipeRaw {
        // For example, new feedback with rating 4 and no comment, over an old comment "ok" with
        // rating 2, yields comment "ok" and rating 4.
        val updatedFeedback = FeedbackRaw(
            comment = newFeedback.comment ?: feedback?.comment,
            rating = newFeedback.rating ?: feedback?.rating,
            favorite = feedback?.favorite,
        )
        return copy(feedback = updatedFeedback)
    }

    /**
     * The fetched raw data is cached in doOnSuccess, then wrapped with the requested week as its
     * reference week.
     */
    private fun fetchPastDeliveriesAndWriteToMemory(
        weekId: WeekId,
        locale: String,
    ): Observable<PastDeliveriesCacheEntry> = remotePastDeliveriesDataSource
        .fetchPastDeliveries(
            weekId = weekId,
            locale = locale,
        )
        .doOnSuccess { pastDeliveries -> writeToMemory(weekId, pastDeliveries) }
        .map { PastDeliveriesCacheEntry(it, weekId) }
        .toObservable()

    private fun writeToMemory(
        weekId: WeekId,
        pastDeliveries: PastDeliveriesRaw,
    ) {
        memoryPastDeliveriesDataSource.writePastDeliveries(
            pastDeliveries = PastDeliveriesCacheEntry(
                pastDeliveriesRaw = pastDeliveries,
                referenceWeekId = weekId,
            ),
        )
        // Favorites are stored under the week's subscription id, which getFavoriteRecipes reads
        // back by that id.
        writeFavoritesToMemory(pastDeliveries, weekId.subscriptionId)
    }

    private fun writeFavoritesToMemory(
        pastDeliveries: PastDeliveriesRaw,
        subscriptionId: String,
    ) {
        // Meals and addons of all weeks are flattened together; a recipe with no feedback or no
        // favorite flag is written as not favorite.
        val favorites = pastDeliveries.weeks
            .flatMap { pastDelivery -> pastDelivery.meals + (pastDelivery.addons ?: emptyList()) }
            .map { recipe -> Pair(recipe.id, recipe.feedback?.favorite ?: false) }
        memoryPastDeliveryFavoritesDataSource.writeFavorites(
            subscriptionId = subscriptionId,
            favoriteData = favorites,
        )
    }
}

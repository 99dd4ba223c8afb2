/*
 * Serves past deliveries for a week from the in-memory cache, and falls back to the remote source
 * when the cache holds no success result. A remote response is written to memory along with the
 * favorite flag of every meal and addon it contains, and results are mapped to the domain model.
 * Favorite toggles are pushed through favoriteUpdatesSubject and written to the favorites memory
 * source, which getFavoriteRecipes reads back as a set of ids. Feedback updates find the week by
 * id, then the recipe among meals before addons, and rebuild it through immutable copies.
 */
package com.zendemex.androidapp.data.pastdeliveries

import com.zendemex.androidapp.data.menu.datasource.model.FeedbackRaw
import com.zendemex.androidapp.data.menu.datasource.model.MenuRecipeRaw
import com.zendemex.androidapp.data.pastdeliveries.datasource.MemoryPastDeliveriesDataSource
import com.zendemex.androidapp.data.pastdeliveries.datasource.MemoryPastDeliveryFavoritesDataSource
import com.zendemex.androidapp.data.pastdeliveries.datasource.RemotePastDeliveriesDataSource
import com.zendemex.androidapp.data.pastdeliveries.datasource.mapper.PastDeliveriesDomainMapper
import com.zendemex.androidapp.data.pastdeliveries.datasource.model.PastDeliveriesCacheEntry
import com.zendemex.androidapp.data.pastdeliveries.datasource.model.PastDeliveriesRaw
import com.zendemex.androidapp.data.pastdeliveries.datasource.model.PastDeliveryRaw
import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.domain.pastdeliveries.PastDeliveriesRepository
import com.zendemex.domain.pastdeliveries.model.PastDeliveries
import com.zendemex.domain.pastdeliveries.model.RecipeFeedback
import com.zendemex.storage.Result

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

class DefaultPastDeliveriesRepository(
    private val remotePastDeliveriesDataSource: RemotePastDeliveriesDataSource,
    private val memoryPastDeliveriesDataSource: MemoryPastDeliveriesDataSource,
    private val memoryPastDeliveryFavoritesDataSource: MemoryPastDeliveryFavoritesDataSource,
    private val pastDeliveriesDomainMapper: PastDeliveriesDomainMapper
) : PastDeliveriesRepository {

    /**
     * A PublishSubject replays nothing, so only subscribers present when updateRecipeFavorite
     * calls onNext see that change.
     */
    override val favoriteUpdatesSubject: Subject<Pair<String, Boolean>> = PublishSubject.create()

    override fun getPastDeliveries(weekId: WeekId, locale: String): Observable<PastDeliveries> {
        // switchMap drops any network fetch still running when the memory source emits again, and
        // distinctUntilChanged suppresses consecutive equal entries before they are mapped to the
        // domain model.
        return memoryPastDeliveriesDataSource.observePastDeliveries(weekId)
            .switchMap { result ->
                if (result is Result.Success) {
                    // Only reading from the temp cache if it has a value
                    Observable.just(result.value)
                } else {
                    // If the memory cache is empty, fetch from network
                    fetchPastDeliveriesAndWriteToMemory(weekId, locale)
                }
            }
            .distinctUntilChanged()
            .map { pastDeliveriesDomainMapper.toPastDeliveries(it) }
    }

    /**
     * Any non-success result, such as an empty cache, is reported as an empty set rather than an
     * error.
     */
    override fun getFavoriteRecipes(subscriptionId: String): Observable<Set<String>> =
        memoryPastDeliveryFavoritesDataSource.observeFavorites(subscriptionId)
            .map { if (it is Result.Success) it.value else emptySet() }

    override fun updateRecipeFeedback(weekId: WeekId, recipeId: String, feedback: RecipeFeedback): Completable {
        // Builds a copy of the cached data in which the matching week has the recipe's feedback
        // merged in; weeks and recipes that do not match stay unchanged.
        return updateLocalDataSource(weekId) { oldPastDeliveries ->
            oldPastDeliveries.copy(
                weeks = updateRecipeInWeek(oldPastDeliveries, weekId, recipeId) { oldMenuRecipe ->
                    updateFeedback(oldMenuRecipe, feedback)
                }
            )
        }
    }

    override fun updateRecipeFavorite(subscriptionId: String, recipeId: String, isFavorite: Boolean): Completable {
        // The subject is notified before the memory write, and the returned Completable is already
        // complete, so callers never wait on the write.
        favoriteUpdatesSubject.onNext(Pair(recipeId, isFavorite))
        memoryPastDeliveryFavoritesDataSource.writeFavorite(subscriptionId, recipeId, isFavorite)
        return Completable.complete()
    }

    private fun updateLocalDataSource(id: WeekId, function: (PastDeliveriesRaw) -> PastDeliveriesRaw): Completable {
        pastDeliveries(id)
            .map { oldPastDeliveries ->
                memoryPastDeliveriesDataSource.writePastDeliveries(
                    oldPastDeliveries.copy(
                        pastDeliveriesRaw = function.invoke(oldPastDeliveries.pastDeliveriesRaw)
                    )
                )
            }
        return Completable.complete()
    }

    /**
     * Keeps a cached entry only if one of its weeks has the same id as the requested week.
     */
    private fun pastDeliveries(id: WeekId) =
        memoryPastDeliveriesDataSource
            .readPastDeliveries().filter { oldPastDeliveries ->
                oldPastDeliveries.pastDeliveriesRaw.weeks.map { it.week }.contains(id.id)
            }

    private fun updateRecipeInWeek(
        oldPastDeliveries: PastDeliveriesRaw,
        id: WeekId,
        recipeId: String,
        updatedRecipe: (MenuRecipeRaw) -> MenuRecipeRaw
    ): List<PastDeliveryRaw> {
        // For weeks with ids a and b and a requested id b, this gives index 1, so only the second
        // week is rebuilt; no match leaves the list untouched.
        val menuWeekIndex = oldPastDeliveries.weeks.indexOfFirst { it.week == id.id }

        return when (menuWeekIndex) {
            UNFOUND_INDEX -> oldPastDeliveries.weeks
            else -> oldPastDeliveries.weeks.toMutableList().apply {
                set(
                    menuWeekIndex,
                    updatePastDelivery(
                        oldPastDeliveries.weeks[menuWeekIndex],
                        recipeId,
                        updatedRecipe
                    )
                )
            }
        }
    }

    private fun updatePastDelivery(
        oldMenuWeek: PastDeliveryRaw,
        recipeId: String,
        updatedRecipe: (MenuRecipeRaw) -> MenuRecipeRaw
    ): PastDeliveryRaw {
        // Meals are searched before addons, so a recipe id present in both is updated only among
        // the meals; a null addon list counts as not found.
        val mealIndex = oldMenuWeek.meals.indexOfFirst { it.id == recipeId }
        val addonIndex = oldMenuWeek.addons?.indexOfFirst { it.id == recipeId } ?: UNFOUND_INDEX

        return when {
            mealIndex != UNFOUND_INDEX ->
                oldMenuWeek.copy(
                    meals = oldMenuWeek.meals.updateMenuRecipeAtIndex(mealIndex, updatedRecipe)
                )
            // The null check lets addons be used as non-null in the copy, since the index alone
            // does not prove that to the compiler.
            addonIndex != UNFOUND_INDEX && oldMenuWeek.addons != null ->
                oldMenuWeek.copy(
                    addons = oldMenuWeek.addons.updateMenuRecipeAtIndex(addonIndex, updatedRecipe)
                )
            else -> oldMenuWeek
        }
    }

    private fun List<MenuRecipeRaw>.updateMenuRecipeAtIndex(
        index: Int,
        updatedRecipe: (MenuRecipeRaw) -> MenuRecipeRaw
    ): List<MenuRecipeRaw> =
        toMutableList().apply {
            // index comes from indexOfFirst in updatePastDelivery and was checked against
            // UNFOUND_INDEX, so it is within bounds.
            this[index] = updatedRecipe.invoke(this[index])
        }

    /**
     * Only non-null fields of the new feedback overwrite the old ones, and favorite is always
     * kept; for example, old rating 3 with comment "ok" plus new rating 5 and no comment gives
     * rating 5 and comment "ok".
     */
    private fun updateFeedback(oldMenuRecipe: MenuRecipeRaw, feedback: RecipeFeedback) =
        oldMenuRecipe.copy(
            feedback = FeedbackRaw(
                feedback.comment ?: oldMenuRecipe.feedback?.comment,
                feedback.rating ?: oldMenuRecipe.feedback?.rating,
                oldMenuRecipe.feedback?.favorite
            )
        )

    /**
     * The memory write runs in doOnSuccess, before the response is wrapped in a cache entry keyed
     * by weekId and passed downstream.
     */
    private fun fetchPastDeliveriesAndWriteToMemory(weekId: WeekId, userLocale: String): Observable<PastDeliveriesCacheEntry> =
        remotePastDeliveriesDataSource.fetchPastDeliveries(weekId, userLocale)
            .doOnSuccess { pastDeliveries ->
                writeToMemory(weekId, pastDeliveries)
            }
            .toObservable()
            .map { PastDeliveriesCacheEntry(it, weekId) }

    private fun writeToMemory(id: WeekId, pastDeliveries: PastDeliveriesRaw) {
        memoryPastDeliveriesDataSource.writePastDeliveries(PastDeliveriesCacheEntry(pastDeliveries, id))
        writeFavoritesToMemory(pastDeliveries, id.subscriptionId)
    }

    private fun writeFavoritesToMemory(pastDeliveries: PastDeliveriesRaw, subscription: String) {
        // Gathers every meal and addon from all weeks into one list of id-to-favorite pairs; a
        // recipe with no feedback or a null favorite flag counts as not favorite, and a null addon
        // list adds nothing.
        val favorites = pastDeliveries.weeks
            .map { week ->
                val meals = week.meals
                val addons = week.addons ?: emptyList()
                meals + addons
            }
            .flatten()
            .map { it.id to (it.feedback?.favorite ?: false) }
        memoryPastDeliveryFavoritesDataSource.writeFavorites(subscription, favorites)
    }

    companion object {
        /**
         * Matches the value indexOfFirst returns when no element fits.
         */
        private const val UNFOUND_INDEX = -1
    }
}

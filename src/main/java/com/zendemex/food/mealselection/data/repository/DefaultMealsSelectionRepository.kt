/*
 * Serves meal selections for a week and subscription from an in-memory source. When the cache does
 * not return a success result, it fetches from the selected-meals provider and writes the fetched
 * list back into memory. Both reload overloads only clear the cache, so the next read through
 * getSelectedMeals fetches again.
 */
package com.zendemex.food.mealselection.data.repository

import com.zendemex.food.mealselection.data.SelectedMealsProvider
import com.zendemex.food.mealselection.data.datasource.SelectionMemoryDataSource
import com.zendemex.food.mealselection.domain.MealsSelectionRepository
import com.zendemex.food.mealselection.model.SelectedMeal
import com.zendemex.food.menu.api.WeekId
import com.zendemex.storage.Result

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

internal class DefaultMealsSelectionRepository(
    private val selectedMealsProvider: SelectedMealsProvider,
    private val memoryDataSource: SelectionMemoryDataSource,
) : MealsSelectionRepository {

    override fun update(vararg params: MealsSelectionRepository.UpdateParams): Completable =
        memoryDataSource.update(*params)

    override fun reload(weekId: String, subscriptionId: String): Completable {
        // fromAction defers the clear until subscription, so nothing is cleared unless the
        // returned Completable is subscribed.
        return Completable.fromAction { memoryDataSource.clear(weekId, subscriptionId) }
    }

    override fun reload(): Completable {
        return Completable.fromAction { memoryDataSource.clear() }
    }

    override fun restoreToLastSavedSelection(weekId: WeekId) {
        memoryDataSource.restoreToLastSavedSelection(weekId)
    }

    /**
     * flatMapSingle runs the check for each emission of the memory stream, so any later
     * non-success emission can start another fetch.
     */
    override fun getSelectedMeals(weekId: String, subscriptionId: String): Observable<List<SelectedMeal>> {
        return memoryDataSource
            .readSelectedMealsListById(weekId, subscriptionId)
            .flatMapSingle { result ->
                if (result is Result.Success) {
                    Single.just(result.value)
                } else {
                    // Any non-success result takes this branch, not only a missing entry.
                    fetchSelectedMeals(weekId, subscriptionId)
                }
            }
    }

    private fun fetchSelectedMeals(weekId: String, subscriptionId: String): Single<List<SelectedMeal>> {
        // The provider takes subscriptionId before weekId, which is the reverse of this class's
        // parameter order.
        return selectedMealsProvider.get(subscriptionId, weekId)
            .map<List<SelectedMeal>> { it.toMutableList() }
            .doOnSuccess { memoryDataSource.writeSelectedMealsListById(weekId, subscriptionId, it) }
    }
}

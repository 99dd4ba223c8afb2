/*
 * Keeps each subscription's weekly list of selected meals in memory, filling it from the remote
 * provider on a cache miss and editing it in place on updates. Reads go through getSelectedMeals,
 * which serves the cached list or fetches and stores it. Updates read the cached list once, apply
 * every param's quantity change, then write the list back. The reload variants only drop cached
 * entries, so the next read fetches again; an update without a cached week fails with
 * WeekIdNotFoundError.
 */
package com.zendemex.androidapp.data.menu.mealselection

import com.zendemex.androidapp.data.SelectedMealsProvider
import com.zendemex.androidapp.data.menu.mealselection.errors.RecipeIdNotFoundError
import com.zendemex.androidapp.data.menu.mealselection.errors.WeekIdNotFoundError
import com.zendemex.androidapp.domain.SelectionRepository
import com.zendemex.androidapp.model.SelectedMeal
import com.zendemex.storage.Result
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Implementation for [SelectionRepository]. It interacts with the memory data source and request
 * the selected meals in order to keep them up to date.
 *
 * @param selectedMealsProvider - fetch the remote list of selected meals
 * @param memoryDataSource - interact with the memory data source to get and keep data up to date
 */
class SimpleSelectionRepository(
    private val selectedMealsProvider: SelectedMealsProvider,
    private val memoryDataSource: SelectionMemoryDataSource,
) : SelectionRepository {

    /**
     * This Method is responsible to update a selection list of meals
     *
     * @param params - update params
     */
    override fun update(vararg params: SelectionRepository.UpdateParams): Completable {
        return updateSelectedMealsList(*params)
    }

    /**
     * Clears only the entry keyed by this subscription and week; no fetch happens here, so the
     * next getSelectedMeals call goes to the provider.
     */
    override fun reload(weekId: String, subscriptionId: String): Completable {
        return Completable.fromAction {
            memoryDataSource.clear(weekId, subscriptionId)
        }
    }

    /**
     * Drops every cached week in the namespace at once, for all subscriptions.
     */
    override fun reload(): Completable {
        return Completable.fromAction {
            memoryDataSource.clear()
        }
    }

    private fun updateSelectedMealsList(vararg params: SelectionRepository.UpdateParams): Completable {
        // Only the first param's weekId and subscriptionId pick the list, and every param is
        // applied to that one list. An empty vararg makes first() throw NoSuchElementException.
        val param = params.first()

        // firstOrError takes only the current cached result, so the update completes instead of
        // following later cache emissions.
        return memoryDataSource
                .readSelectedMealsListById(param.weekId, param.subscriptionId)
                .firstOrError()
                .flatMapCompletable { result ->
                    if (result is Result.Success<List<SelectedMeal>>) {
                        // The cached list is updated in place and written back
                        val cachedMenu = result.value as MutableList<SelectedMeal>

                        // The cast to MutableList matches lists cached by fetchSelectedMeals,
                        // which stores the result of toMutableList.
                        updateSelectedMeals(cachedMenu, *params)

                        memoryDataSource.writeSelectedMealsListById(param.weekId, param.subscriptionId, cachedMenu)

                        return@flatMapCompletable Completable.complete()
                    } else {
                        // A cache miss is reported as an error rather than triggering a fetch, so
                        // a week must be read before it can be updated.
                        return@flatMapCompletable Completable.error(
                                WeekIdNotFoundError("${param.weekId} not found in cached list")
                        )
                    }
                }
    }

    private fun updateSelectedMeals(cachedMenu: MutableList<SelectedMeal>, vararg updateParams: SelectionRepository.UpdateParams) {
        val updatedMeals = updateParams.map { param ->
            SelectedMeal(param.recipeId, param.quantity)
        }

        // Params are applied in order. For example, cached [(A,2)] with params (A,0) and (B,1)
        // becomes [(B,1)].
        updatedMeals.forEach { selectedMeal ->
            when {
                selectedMeal.quantity <= 0 -> {
                    removeSelectedMeal(cachedMenu, selectedMeal)
                }
                selectedMeal.quantity > 0 -> {
                    updateMealQuantity(cachedMenu, selectedMeal)
                }
            }
        }
    }

    private fun updateMealQuantity(
            weekCachedMeals: MutableList<SelectedMeal>,
            updatedMeal: SelectedMeal
    ): MutableList<SelectedMeal> {
        val recipePositionFound = weekCachedMeals.indexOfFirst { it.recipeId == updatedMeal.recipeId }

        // An unknown recipe is appended at the end, and a known one is replaced at its position,
        // which keeps the list order.
        if (recipePositionFound == -1) {
            weekCachedMeals.add(updatedMeal)
        } else {
            weekCachedMeals[recipePositionFound] = updatedMeal
        }

        return weekCachedMeals
    }

    private fun removeSelectedMeal(
            weekCachedMeals: MutableList<SelectedMeal>,
            updatedMeal: SelectedMeal
    ): MutableList<SelectedMeal> {
        // Removing a recipe that is not cached throws, and the throw inside flatMapCompletable
        // turns the update into an error.
        val mealForRemoving = weekCachedMeals.find { it.recipeId == updatedMeal.recipeId }
                ?: throw RecipeIdNotFoundError("${updatedMeal.recipeId} not found")

        weekCachedMeals.remove(mealForRemoving)

        return weekCachedMeals
    }

    /**
     * Every cache emission is mapped, so a miss starts a provider fetch whose result is written
     * back to the cache.
     */
    override fun getSelectedMeals(weekId: String, subscriptionId: String): Observable<List<SelectedMeal>> {
        return memoryDataSource
                .readSelectedMealsListById(weekId, subscriptionId)
                .flatMapSingle { result ->
                    @Suppress("UNCHECKED_CAST")
                    return@flatMapSingle (result as? Result.Success<List<SelectedMeal>>)?.let {
                        Single.just(it.value)
                    } ?: fetchSelectedMeals(weekId, subscriptionId)
                }
    }

    private fun fetchSelectedMeals(weekId: String, subscriptionId: String): Single<List<SelectedMeal>> {
        // The provider takes subscriptionId before weekId, the reverse of this method's
        // parameters.
        return selectedMealsProvider.get(subscriptionId, weekId)
                .map { it.toMutableList() }
                .doOnSuccess {
                    memoryDataSource.writeSelectedMealsListById(weekId, subscriptionId, it)
                }
    }

    companion object
}

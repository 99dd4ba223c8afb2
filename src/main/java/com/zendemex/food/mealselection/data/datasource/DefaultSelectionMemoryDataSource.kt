/*
 * Keeps each subscription-week meal selection in a cache. Meals are mapped to their cache form on
 * write and back to domain form on read. Before every write, the current list is copied into a
 * backup namespace under the same key, so restoreToLastSavedSelection can put the previous list
 * back. update reads the current list, lets per-type handlers change it in place, then writes it
 * again, which also refreshes the backup.
 */
package com.zendemex.food.mealselection.data.datasource

import com.zendemex.food.mealselection.data.datasource.handler.UpdateParamsHandler
import com.zendemex.food.mealselection.data.mappers.SelectedMealCacheMapper
import com.zendemex.food.mealselection.data.mappers.SelectedMealMapper
import com.zendemex.food.mealselection.data.model.SelectedMealCache
import com.zendemex.food.mealselection.data.model.WeekIdNotFoundError
import com.zendemex.food.mealselection.domain.MealsSelectionRepository.UpdateParams
import com.zendemex.food.mealselection.model.SelectedMeal
import com.zendemex.food.menu.api.WeekId
import com.zendemex.storage.Result
import com.zendemex.storage.forceValue
import com.zendemex.storage.cache.Cache

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

import timber.log.Timber

internal class DefaultSelectionMemoryDataSource(
    private val cache: Cache,
    private val selectedMealMapper: SelectedMealMapper,
    private val selectedMealCacheMapper: SelectedMealCacheMapper,
    private val addonParamsHandler: UpdateParamsHandler<UpdateParams.Addon>,
    private val modularAddonParamsHandler: UpdateParamsHandler<UpdateParams.ModularAddon>,
    private val courseUpdateParamsHandler: UpdateParamsHandler<UpdateParams.Course>,
    private val discardRecipeSelectionParamsHandler: UpdateParamsHandler<UpdateParams.DiscardRecipeSelection>
) : SelectionMemoryDataSource {

    /**
     * The two namespaces let the live list and its backup share one key without overwriting each
     * other.
     */
    private companion object {
        private const val SELECTED_MEALS_NAMESPACE = "SELECTED_MEALS_NAMESPACE"
        private const val BACK_UP_SELECTED_MEALS_NAMESPACE = "BACK_UP_SELECTED_MEALS_NAMESPACE"
    }

    /**
     * Wipes every key in both namespaces, so no week can be restored afterwards.
     */
    override fun clear() {
        cache.clearNamespace(SELECTED_MEALS_NAMESPACE)
        cache.clearNamespace(BACK_UP_SELECTED_MEALS_NAMESPACE)
    }

    override fun clear(weekId: String, subscriptionId: String) {
        val key = getKeyWithId(subscriptionId, weekId)
        cache.remove(key, SELECTED_MEALS_NAMESPACE)
        // Drops only this key's backed-up list; the backups of other weeks stay for their restores.
        cache.remove(key, BACK_UP_SELECTED_MEALS_NAMESPACE)
    }

    override fun writeSelectedMealsListById(
        weekId: String,
        subscriptionId: String,
        menu: List<SelectedMeal>
    ) {
        val key = getKeyWithId(subscriptionId, weekId)
        // This must run before the put below, because after the put the key already holds the new
        // list and the old one would be lost.
        backUpSelectedMealsListByIdBeforeSaving(weekId, subscriptionId)
        val mappedMenu = menu.map {
            selectedMealCacheMapper.apply(it)
        }
        cache.put(key, mappedMenu, SELECTED_MEALS_NAMESPACE)
    }

    /**
     * Only the first param's weekId and subscriptionId choose the list, and every param is applied
     * to that same list. With an empty params array, first() throws NoSuchElementException here,
     * before any Completable exists.
     */
    override fun update(vararg params: UpdateParams): Completable {
        val firtsParam = params.first()
        // firstOrError takes the cache's first emission and ends the stream. If the Observable
        // completes without emitting, RxJava signals NoSuchElementException.
        return readSelectedMealsListById(firtsParam.weekId, firtsParam.subscriptionId)
            .firstOrError()
            .flatMapCompletable {
                if (it is Result.Success) {
                    val selectedMeals = it.value
                    // fromAction defers the mutation and the write until subscription, and an
                    // exception thrown by a handler becomes the Completable's error.
                    Completable.fromAction {
                        updateSelectedMeals(selectedMeals, *params)
                        // Writing back also moves the pre-update list into the backup, so a later
                        // restore returns the list as it stood before this whole update.
                        writeSelectedMealsListById(
                            firtsParam.weekId,
                            firtsParam.subscriptionId,
                            selectedMeals
                        )
                    }
                } else {
                    // Any non-Success Result, such as an empty cache entry for this key, fails
                    // with WeekIdNotFoundError and nothing is written.
                    Completable.error(WeekIdNotFoundError("${firtsParam.weekId} not found in cached list"))
                }
            }
    }

    internal fun updateSelectedMeals(
        selectedMeals: MutableList<SelectedMeal>,
        vararg params: UpdateParams
    ) {
        // Handlers run in params order on one shared list, so each handler sees the changes made
        // by the ones before it.
        for (param in params) {
            when (param) {
                is UpdateParams.Course -> {
                    courseUpdateParamsHandler.update(param, selectedMeals)
                }

                is UpdateParams.Addon -> {
                    addonParamsHandler.update(param, selectedMeals)
                }

                is UpdateParams.ModularAddon -> {
                    modularAddonParamsHandler.update(param, selectedMeals)
                }

                is UpdateParams.DiscardRecipeSelection -> {
                    discardRecipeSelectionParamsHandler.update(param, selectedMeals)
                }
            }
        }
    }

    override fun readSelectedMealsListById(
        weekId: String,
        subscriptionId: String
    ): Observable<Result<MutableList<SelectedMeal>, Cache.EmptyCacheError>> {
        // Each emission maps the stored SelectedMealCache items into a new mutable list of domain
        // meals, which update then edits directly.
        return cache.getItem<MutableList<SelectedMealCache>>(
            getKeyWithId(subscriptionId, weekId),
            SELECTED_MEALS_NAMESPACE
        )
            .map {
                if (it is Result.Success) {
                    val meals = it.forceValue
                    val domainMeals = meals.map {
                        selectedMealMapper.apply(it)
                    }.toMutableList()
                    Result.Success(domainMeals)
                } else {
                    it as Result.Error
                }
            }
    }

    override fun restoreToLastSavedSelection(weekId: WeekId) {
        val key = getKeyWithId(weekId.subscriptionId, weekId.id)

        val backedUpList =
            cache.get<MutableList<SelectedMeal>>(
                key,
                BACK_UP_SELECTED_MEALS_NAMESPACE
            )
        // Without a backup, the live list is left unchanged and only an error is logged.
        if (backedUpList != null) {
            // The backup is kept after restoring, so restoring twice gives the same list.
            cache.put(key, backedUpList, SELECTED_MEALS_NAMESPACE)
        } else {
            Timber.e("${weekId.id} not found in backedUp cached list")
        }
    }

    /**
     * Joins the two ids with no separator, subscription first. For example, subscriptionId "S1"
     * and weekId "W2" give "S1W2", although callers pass weekId first.
     */
    private fun getKeyWithId(
        subscriptionId: String,
        weekId: String
    ): String = "$subscriptionId$weekId"

    private fun backUpSelectedMealsListByIdBeforeSaving(
        weekId: String,
        subscriptionId: String
    ) {
        val key = getKeyWithId(subscriptionId, weekId)
        val currentSelectedMeals =
            cache.get<MutableList<SelectedMeal>>(key, SELECTED_MEALS_NAMESPACE)

        // When nothing is stored yet, any existing backup is left untouched.
        if (currentSelectedMeals != null) {
            cache.put(key, currentSelectedMeals, BACK_UP_SELECTED_MEALS_NAMESPACE)
        }
    }
}

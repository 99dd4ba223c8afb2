/*
 * Declares an in-memory store of meal selections keyed by subscription and week. Callers can write
 * or batch-update a list, read it as an Observable of Result, roll back to the last saved list, or
 * clear one entry or everything.
 */
package com.zendemex.food.mealselection.data.datasource

import com.zendemex.food.mealselection.domain.MealsSelectionRepository
import com.zendemex.food.mealselection.model.SelectedMeal
import com.zendemex.food.menu.api.WeekId
import com.zendemex.storage.Result
import com.zendemex.storage.cache.Cache

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

internal interface SelectionMemoryDataSource {

    fun clear()

    fun clear(weekId: String, subscriptionId: String)

    fun writeSelectedMealsListById(weekId: String, subscriptionId: String, menu: List<SelectedMeal>)

    fun update(vararg params: MealsSelectionRepository.UpdateParams): Completable

    fun readSelectedMealsListById(
            weekId: String,
            subscriptionId: String
    ): Observable<Result<MutableList<SelectedMeal>, Cache.EmptyCacheError>>

    fun restoreToLastSavedSelection(weekId: WeekId)
}

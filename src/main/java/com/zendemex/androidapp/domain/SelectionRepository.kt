/*
 * Contract for meal selections: it streams the selected meals per week and subscription, and its
 * Completable updates take quantity changes.
 */
package com.zendemex.androidapp.domain

import com.zendemex.androidapp.model.SelectedMeal

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface SelectionRepository {
    fun getSelectedMeals(weekId: String, subscriptionId: String): Observable<List<SelectedMeal>>

    /**
     * vararg lets one call carry quantity changes for several recipes.
     */
    fun update(vararg params: UpdateParams): Completable

    fun reload(weekId: String, subscriptionId: String): Completable

    /**
     * Unlike the overload above, this takes no week or subscription scope.
     */
    fun reload(): Completable

    data class UpdateParams(
        val weekId: String,
        val subscriptionId: String,
        val recipeId: String,
        val quantity: Int,
    )
}

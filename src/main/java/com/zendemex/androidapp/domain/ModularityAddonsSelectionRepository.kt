/*
 * Contract for add-on choices per week and subscription: callers observe the selected add-ons as a
 * stream, while update and reload return Completables that report only completion or an error.
 */
package com.zendemex.androidapp.domain

import com.zendemex.androidapp.model.SelectedAddon
import com.zendemex.androidapp.model.SelectedModularityAddon

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface ModularityAddonsSelectionRepository {
    fun getSelectedModularityAddons(
        weekId: String,
        subscriptionId: String
    ): Observable<List<SelectedModularityAddon>>

    fun update(params: UpdateParams): Completable

    fun reload(weekId: String, subscriptionId: String): Completable

    /**
     * Carries one recipe's chosen add-on, scoped by week and subscription.
     */
    data class UpdateParams(
        val weekId: String,
        val subscriptionId: String,
        val recipeId: String,
        val selectedAddon: SelectedAddon
    )
}

/*
 * Declares data access for past deliveries: loading a week's deliveries for a locale, saving
 * recipe feedback, and reading or writing a subscription's favourite recipes.
 */
package com.zendemex.domain.pastdeliveries

import com.zendemex.domain.pastdeliveries.model.PastDeliveries
import com.zendemex.domain.pastdeliveries.model.RecipeFeedback
import com.zendemex.food.menu.api.WeekId

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface PastDeliveriesRepository {
    /**
     * A stream of favourite changes as string and flag pairs, which
     * PastDeliveryFavoriteRecipesChangesUseCase passes on unchanged.
     */
    val favoriteUpdatesSubject: Observable<Pair<String, Boolean>>

    fun getPastDeliveries(weekId: WeekId, locale: String): Observable<PastDeliveries>

    fun updateRecipeFeedback(weekId: WeekId, recipeId: String, feedback: RecipeFeedback): Completable

    fun getFavoriteRecipes(subscriptionId: String): Observable<Set<String>>

    fun updateRecipeFavorite(
        subscriptionId: String,
        recipeId: String,
        isFavorite: Boolean
    ): Completable
}

/*
 * Declares data access for past deliveries: fetching weeks, changing favourites, sending feedback
 * and reading a subscription's set of favourite recipe strings. As a PastDeliveryFavoritePublisher
 * it also exposes a stream of favourite changes.
 */
package com.zendemex.food.pastdeliveries.api.domain.repository

import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.pastdeliveries.api.domain.model.PastDeliveries
import com.zendemex.food.pastdeliveries.api.domain.model.RecipeFeedback
import com.zendemex.food.pastdeliveries.api.domain.usecase.PastDeliveryFavoritePublisher
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface PastDeliveriesRepository : PastDeliveryFavoritePublisher {
    /**
     * Fetches past deliveries for the given [weekId] and [locale].
     */
    fun getPastDeliveries(weekId: WeekId, locale: String): Observable<PastDeliveries>
    /**
     * Favourite updates are keyed by subscription and recipe, while feedback updates are keyed by
     * week and recipe.
     */
    fun updateRecipeFavorite(subscriptionId: String, recipeId: String, isFavorite: Boolean): Completable
    fun updateRecipeFeedback(weekId: WeekId, recipeId: String, feedback: RecipeFeedback): Completable
    fun getFavoriteRecipes(subscriptionId: String): Observable<Set<String>>
}

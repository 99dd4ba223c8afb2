/*
 * Fetches a nutritional card from the remote API for a week, recipe, serving count, zip code and
 * delivery day, and emits its raw bytes.
 */
package com.zendemex.androidapp.data.nutritionalcards.datasource

import io.reactivex.rxjava3.core.Single

class RemoteNutritionalCardsDataSource(private val api: NutritionalCardsApi) {

    fun fetchNutritionalCard(
        week: String,
        recipeId: String,
        servings: Int,
        zipCode: String,
        deliveryDay: String
    ): Single<ByteArray> = api.fetchNutritionalCard(week, recipeId, servings, zipCode, deliveryDay)
        .map { it.bytes() }
}

/*
 * Calls the nutritional card API and turns each response into a byte array.
 */
package com.zendemex.features.food.nutritionalcard.data.datasource

import io.reactivex.rxjava3.core.Single

import okhttp3.ResponseBody

internal class RemoteNutritionalCardsDataSource(
    private val api: NutritionalCardsApi
) {

    fun fetchNutritionalCard(
        week: String,
        recipeId: String,
        portionSize: Int,
        zipCode: String,
        deliveryDay: String
    ): Single<ByteArray> = api.fetchNutritionalCard(week, recipeId, portionSize, zipCode, deliveryDay)
        .map(ResponseBody::bytes)
}

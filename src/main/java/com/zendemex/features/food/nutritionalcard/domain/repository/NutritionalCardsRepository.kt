/*
 * Contract for fetching a nutritional card's raw bytes by week, recipe, portion size, zip code and
 * delivery day, with asynchronous logout clearing from LogoutBehaviour.Async.
 */
package com.zendemex.features.food.nutritionalcard.domain.repository

import com.zendemex.usecase.repository.LogoutBehaviour
import io.reactivex.rxjava3.core.Single

interface NutritionalCardsRepository : LogoutBehaviour.Async {
    fun getNutritionalCard(
        week: String,
        recipeId: String,
        portionSize: Int,
        zipCode: String,
        deliveryDay: String
    ): Single<ByteArray>
}

package com.zendemex.features.food.nutritionalcard.data.repository

import com.zendemex.features.food.nutritionalcard.data.datasource.MemoryNutritionalCardsDataSource
import com.zendemex.features.food.nutritionalcard.data.datasource.RemoteNutritionalCardsDataSource
import com.zendemex.features.food.nutritionalcard.domain.repository.NutritionalCardsRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

internal class DefaultNutritionalCardsRepository(
    private val remoteDataSource: RemoteNutritionalCardsDataSource,
    private val memoryDataSource: MemoryNutritionalCardsDataSource
) : NutritionalCardsRepository {

    /**
     * Serves from memory first and only hits the network when the memory read completes empty; the
     * cache key holds every request parameter, so a card is reused only for the same request.
     */
    override fun getNutritionalCard(
        week: String,
        recipeId: String,
        portionSize: Int,
        zipCode: String,
        deliveryDay: String
    ): Single<ByteArray> = memoryDataSource
        .readNutritionalCard("$week|$recipeId|$portionSize|$zipCode|$deliveryDay")
        .switchIfEmpty(
            remoteDataSource
                .fetchNutritionalCard(week, recipeId, portionSize, zipCode, deliveryDay)
                .doOnSuccess { nutritionalCardBytes ->
                    memoryDataSource.writeNutritionalCard("$week|$recipeId|$portionSize|$zipCode|$deliveryDay", nutritionalCardBytes)
                }
        )

    /**
     * Drops every cached card, used on logout so one account's cards are never served to the next.
     */
    override fun clear(): Completable = memoryDataSource.clear()
}

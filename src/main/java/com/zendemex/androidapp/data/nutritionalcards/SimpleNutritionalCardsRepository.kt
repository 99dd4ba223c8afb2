/*
 * Serves nutritional card bytes from an in-memory store and falls back to the remote source on a
 * miss. A fetched card is written back under the same composite key, so later identical requests
 * skip the network.
 */
package com.zendemex.androidapp.data.nutritionalcards

import com.zendemex.androidapp.data.nutritionalcards.datasource.MemoryNutritionalCardsDataSource
import com.zendemex.androidapp.data.nutritionalcards.datasource.RemoteNutritionalCardsDataSource
import com.zendemex.domain.recipe.repository.nutritional.NutritionalCardsRepository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class SimpleNutritionalCardsRepository(
    private val remoteDataSource: RemoteNutritionalCardsDataSource,
    private val memoryDataSource: MemoryNutritionalCardsDataSource
) : NutritionalCardsRepository {

    override fun clear(): Completable = memoryDataSource.clear()

    /**
     * The key joins all five arguments with "|", for example "w1|r9|2|12345|mon". A fetch is made
     * only when the memory read emits nothing, and the card is cached only after a successful
     * fetch, so failures are never stored.
     */
    override fun getNutritionalCard(
        week: String,
        recipeId: String,
        servings: Int,
        zipCode: String,
        deliveryDay: String,
    ): Single<ByteArray> = memoryDataSource.readNutritionalCard("$week|$recipeId|$servings|$zipCode|$deliveryDay")
        .switchIfEmpty(
            remoteDataSource.fetchNutritionalCard(week, recipeId, servings, zipCode, deliveryDay)
                .doOnSuccess { memoryDataSource.writeNutritionalCard("$week|$recipeId|$servings|$zipCode|$deliveryDay", it) }
        )
}

/*
 * Keeps nutritional card image bytes in one cache namespace, keyed by recipe id, and exposes them
 * as Rx types.
 */
package com.zendemex.features.food.nutritionalcard.data.datasource

import com.zendemex.storage.cache.Cache

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

internal class MemoryNutritionalCardsDataSource(
    private val cache: Cache
) {

    fun readNutritionalCard(recipeId: String): Maybe<ByteArray> =
        cache.get<ByteArray>(recipeId, CACHE_BUCKET_NUTRITIONAL_CARDS)?.let { Maybe.just(it) } ?: Maybe.empty()

    fun writeNutritionalCard(recipeId: String, byteArray: ByteArray): Completable =
        cache.put(recipeId, byteArray, CACHE_BUCKET_NUTRITIONAL_CARDS).let { Completable.complete() }

    fun clear(): Completable =
        Completable.fromAction { cache.clearNamespace(CACHE_BUCKET_NUTRITIONAL_CARDS) }

    companion object {
        private const val CACHE_BUCKET_NUTRITIONAL_CARDS = "nutritional_cards"
    }
}

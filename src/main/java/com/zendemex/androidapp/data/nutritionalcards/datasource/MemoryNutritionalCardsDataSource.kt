/*
 * Keeps nutritional card bytes per recipe in a shared cache under one namespace, and wraps reads,
 * writes and clearing in RxJava types; clearing removes only this namespace.
 */
package com.zendemex.androidapp.data.nutritionalcards.datasource

import com.zendemex.storage.cache.Cache
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

class MemoryNutritionalCardsDataSource(private val cache: Cache) {

    fun clear(): Completable = Completable.fromAction {
        cache.clearNamespace(NUTRITIONAL_CARDS_NAMESPACE)
    }

    fun readNutritionalCard(recipeId: String): Maybe<ByteArray> {
        // The lookup runs when this method is called, not on subscription, and a missing entry
        // becomes an empty Maybe.
        val data = cache.get(recipeId, NUTRITIONAL_CARDS_NAMESPACE) as ByteArray?
        return if (data != null) Maybe.just(data) else Maybe.empty()
    }

    fun writeNutritionalCard(recipeId: String, byteArray: ByteArray): Completable {
        cache.put(recipeId, byteArray, NUTRITIONAL_CARDS_NAMESPACE)
        return Completable.complete()
    }

    companion object {
        private const val NUTRITIONAL_CARDS_NAMESPACE = "nutritional_cards"
    }
}

/*
 * Keeps the seasonal product list in a Cache under one fixed key, so each write replaces the
 * previous list and clear removes it. The Completable operations touch the cache only when
 * subscribed. readProducts queries the cache as soon as it is called.
 */
package com.zendemex.androidapp.data.seasonal.products.datasource.memory

import com.zendemex.androidapp.data.seasonal.products.datasource.model.SeasonalProductRaw
import com.zendemex.storage.cache.Cache

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

class MemorySeasonalProductsDataSource(private val cache: Cache) {

  fun clear(): Completable = Completable.fromAction {
    cache.remove(key = PRODUCTS_KEY)
  }

  fun writeProducts(products: List<SeasonalProductRaw>): Completable = Completable.fromAction {
    cache.put(key = PRODUCTS_KEY, value = products)
  }

  fun readProducts(): Maybe<List<SeasonalProductRaw>> {
    val products = PRODUCTS_KEY

    // A missing entry becomes Maybe.empty, which makes the repository fetch from the remote
    // source.
    @Suppress("UNCHECKED_CAST")
    return (cache.get(key = products) as List<SeasonalProductRaw>?)
      ?.let { Maybe.just(it) }
      ?: Maybe.empty()
  }

  companion object {
    private const val PRODUCTS_KEY = "PRODUCTS_KEY"
  }
}

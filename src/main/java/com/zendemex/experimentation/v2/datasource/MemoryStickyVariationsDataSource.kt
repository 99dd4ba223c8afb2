/*
 * Caches sticky variation JSON objects in memory under their own cache namespace, keyed by a
 * caller-chosen string.
 */
package com.zendemex.experimentation.v2.datasource

import com.zendemex.storage.cache.Cache
import kotlinx.serialization.json.JsonObject

class MemoryStickyVariationsDataSource(
  private val cache: Cache
) {
  fun set(key: String, value: JsonObject) = cache.put(
    key,
    value = value,
    namespace = STICKY_VARIATIONS_NAMESPACE
  )

  fun get(key: String): JsonObject? = cache.get(
    key,
    namespace = STICKY_VARIATIONS_NAMESPACE
  )

  private companion object {
    private const val STICKY_VARIATIONS_NAMESPACE = "sticky_variations"
  }
}

/*
 * Keeps feature toggle values in memory, in a single cache namespace that clear can empty without
 * touching other cache entries.
 */
package com.zendemex.experimentation.repository

import com.zendemex.storage.cache.Cache

class MemoryLocalFeatureToggleDataSource(
  private val cache: Cache
) {
  /**
   * A key that is present but holds a null value counts as absent here.
   */
  fun hasValue(key: String): Boolean {
    val cachedData = cache.get<Any>(key = key, namespace = LOCAL_FEATURE_TOGGLE_NAMESPACE)
    return cachedData != null
  }

  fun <T> readData(key: String): T? {
    return cache.get<T>(key = key, namespace = LOCAL_FEATURE_TOGGLE_NAMESPACE)
  }

  /**
   * These reads fall back to false or an empty string when the key is missing, so they cannot tell
   * a missing key from a stored default.
   */
  fun readBooleanData(key: String): Boolean = readData<Boolean>(key) ?: false

  fun readStringData(key: String): String = readData<String>(key) ?: ""

  fun <T> writeData(key: String, data: T) {
    cache.put(key, value = data, namespace = LOCAL_FEATURE_TOGGLE_NAMESPACE)
  }

  fun clear() = cache.clearNamespace(namespace = LOCAL_FEATURE_TOGGLE_NAMESPACE)

  companion object {
    private const val LOCAL_FEATURE_TOGGLE_NAMESPACE = "ns:local_feature_toggle"
  }
}

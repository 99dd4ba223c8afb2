/*
 * Remembers StringProvider results in an LruCache, with one getAndCache overload for each lookup
 * shape. Each overload builds a text key from the key name plus any count and argument strings. On
 * a cache hit it returns the stored text; otherwise it asks the wrapped provider and stores the
 * answer. cleanCache empties every entry, and LanguageHelper calls it after a language switch.
 */
package com.zendemex.localisation.stringprovider

import android.util.LruCache
import com.zendemex.localisation.CachedStringProvider
import com.zendemex.localisation.StringProvider
import timber.log.Timber

class LruCachedStringProvider(
    private val cache: LruCache<String, String>,
    private val stringProvider: StringProvider
) : CachedStringProvider {

    override fun getString(key: String): String {
        return getAndCache(key)
    }

    override fun getString(key: String, vararg objects: Any): String {
        return getAndCache(key, *objects)
    }

    override fun getQuantityString(key: String, count: Int): String {
        return getAndCache(key, count)
    }

    override fun getQuantityString(key: String, count: Int, vararg objects: Any): String {
        return getAndCache(key, count, *objects)
    }

    override fun cleanCache() {
        cache.evictAll()
        Timber.d("CachedStringProvider cache clean, $cache")
    }

    private fun getAndCache(key: String): String {
        cache[key]?.let { return it }
        val value = stringProvider.getString(key)
        cache.put(key, value)
        return value
    }

    private fun getAndCache(key: String, vararg objects: Any): String {
        // For key "greet" and objects "Ann", 3 the cache key is "greet+objects=Ann, 3". Arguments
        // are compared only by toString, so different objects with the same text share an entry.
        val cacheKey = buildString {
            append(key)
            append("+")
            append("objects")
            append("=")
            append(objects.joinToString { it.toString() })
        }
        cache[cacheKey]?.let { return it }
        val value = stringProvider.getString(key, *objects)
        cache.put(cacheKey, value)
        return value
    }

    private fun getAndCache(key: String, count: Int): String {
        val cacheKey = buildString {
            append(key)
            append("+")
            append("count")
            append("=")
            append(count)
        }
        // Quantity strings are keyed by the exact count, so each distinct count takes its own
        // entry.
        cache[cacheKey]?.let { return it }
        val value = stringProvider.getQuantityString(key, count)
        cache.put(cacheKey, value)
        return value
    }

    private fun getAndCache(key: String, count: Int, vararg objects: Any): String {
        // For key "items", count 2 and object "x" the cache key is "items+count=2+objects=x".
        val cacheKey = buildString {
            append(key)
            append("+")
            append("count")
            append("=")
            append(count)
            append("+")
            append("objects")
            append("=")
            append(objects.joinToString { it.toString() })
        }
        cache[cacheKey]?.let { return it }
        val value = stringProvider.getQuantityString(key, count, *objects)
        cache.put(cacheKey, value)
        return value
    }
}

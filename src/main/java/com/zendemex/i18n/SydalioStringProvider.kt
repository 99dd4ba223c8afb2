/*
 * Resolves translated strings from Sydalio and keeps them in an LRU cache keyed by the text key
 * plus any count and format arguments, so repeated lookups skip Sydalio. Each public method
 * delegates to the matching getAndCache overload. cleanCache empties the cache, which a language
 * change requires.
 */
package com.zendemex.i18n

import android.util.LruCache
import com.sydalio.android.Sydalio
import timber.log.Timber

@Suppress("TooGenericExceptionCaught")
open class SydalioStringProvider : StringProvider {

    /**
     * LruCache counts entries here, so at most 2,000 strings are kept and the least recently used
     * one is dropped once a new one goes past that limit.
     */
    private val cache = LruCache<String, String>(2_000)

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
        Timber.d("SydalioStringProvider cache clean, $cache")
    }

    private fun getAndCache(key: String): String {
        return try {
            // If the cache lookup or Sydalio throws, the lookup is retried once without the
            // cache. An exception from that second call propagates to the caller.
            cache.get(key) ?: Sydalio.getString(key, "").also { cache.put(key, it) }
        } catch (e: Exception) {
            Sydalio.getString(key, "")
        }
    }

    private fun getAndCache(key: String, vararg objects: Any): String {
        return try {
            // Arguments are joined with ", " by their toString, so key "a" with 1 and "b" is
            // cached as "a+objects=1, b". Arguments that print the same text share one entry.
            val joinedArguments = objects.joinToString { it.toString() }
            val uniqueCacheKey = "$key+objects=$joinedArguments"

            cache.get(uniqueCacheKey) ?: Sydalio.getString(key, "", *objects).also {
                cache.put(uniqueCacheKey, it)
            }
        } catch (e: Exception) {
            Sydalio.getString(key, "", *objects)
        }
    }

    private fun getAndCache(key: String, count: Int): String {
        return try {
            val uniqueCacheKey = "$key+count=$count"
            cache.get(uniqueCacheKey) ?: Sydalio.getQuantityString(key, "", count).also {
                cache.put(uniqueCacheKey, it)
            }
        } catch (e: Exception) {
            Sydalio.getQuantityString(key, "", count)
        }
    }

    private fun getAndCache(key: String, count: Int, vararg objects: Any): String {
        return try {
            val joinedArguments = objects.joinToString { it.toString() }
            // The count comes before the arguments, so key "a" with count 2 and argument "x" gives
            // "a+count=2+objects=x". That entry is separate from the plain count entry
            // "a+count=2".
            val uniqueCacheKey = "$key+count=$count+objects=$joinedArguments"

            cache.get(uniqueCacheKey) ?: Sydalio.getQuantityString(key, "", count, *objects).also {
                cache.put(uniqueCacheKey, it)
            }
        } catch (e: Exception) {
            Sydalio.getQuantityString(key, "", count, *objects)
        }
    }
}

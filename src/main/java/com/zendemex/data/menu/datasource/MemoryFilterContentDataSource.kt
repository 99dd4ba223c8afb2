/*
 * Keeps per-week filter lists in an in-memory cache under their own namespace, wrapping each list
 * in FilterCache before storing it. Reads emit the stored list, or a single "all meals" entry when
 * the lookup fails.
 */
package com.zendemex.data.menu.datasource

import com.zendemex.domain.menu.model.FilterContent
import com.zendemex.food.menu.api.WeekId
import com.zendemex.storage.Result
import com.zendemex.storage.cache.Cache
import com.zendemex.storage.forceValue
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class MemoryFilterContentDataSource(
  private val cache: Cache
) {

  fun clear() {
    cache.clearNamespace(FILTER_CACHE_NAMESPACE)
  }

  fun writeFilterContents(
    weekId: WeekId,
    filters: List<FilterContent>
  ): Completable {
    // The put is deferred until the returned Completable is subscribed, and it replaces any
    // earlier list stored under the same key.
    return Completable.fromAction {
      cache.put(key(weekId), FilterCache(filters), FILTER_CACHE_NAMESPACE)
    }
  }

  fun readFilterContentsBy(
    weekId: WeekId
  ): Observable<List<FilterContent>> {
    return cache.getItem<FilterCache>(
      key = key(weekId),
      namespace = FILTER_CACHE_NAMESPACE
    )
      .map { result ->
        // Nothing cached for this week: fall back to the "all meals" filter
        if (result is Result.Error) listOf(FilterContent.ALL_MEALS) else result.forceValue.filtersContent
      }
  }

  private fun key(
    weekId: WeekId
  ): String {
    // Subscription id and week id are joined without a separator, e.g. "12" and "W5" give "12W5".
    return weekId.subscriptionId + weekId.id
  }

  data class FilterCache(
    val filtersContent: List<FilterContent>
  )

  companion object {
    private const val FILTER_CACHE_NAMESPACE = "FILTER_NAMESPACE"
  }

}

/*
 * Stores raw menus in the shared cache under a menu namespace, keyed by subscription and week. It
 * reads them back one by one or all together, as cache Results that carry an EmptyCacheError.
 */
package com.zendemex.androidapp.data.menu.datasource

import com.zendemex.androidapp.data.menu.datasource.model.MenuRaw
import com.zendemex.storage.Result
import com.zendemex.storage.cache.Cache
import io.reactivex.rxjava3.core.Observable

class MemoryMenuDataSource(private val cache: Cache) {

    fun clear() {
        cache.clearNamespace(MENU_NAMESPACE)
    }

    /**
     * The menu is stored at once on the calling thread rather than through a deferred Completable.
     */
    fun writeMenuByWeek(subscriptionId: String, week: String, menu: MenuRaw) {
        val key = getKeyWithSubscriptionIdAndWeek(subscriptionId, week)
        cache.put(key, menu, MENU_NAMESPACE)
    }

    fun readMenuByWeek(subscriptionId: String, week: String): Observable<Result<MenuRaw, Cache.EmptyCacheError>> {
        val key = getKeyWithSubscriptionIdAndWeek(subscriptionId, week)
        return cache.getItem(key, MENU_NAMESPACE)
    }

    fun readAllMenus(): Observable<Result<List<MenuRaw>, Cache.EmptyCacheError>> {
        return cache.getItems(MENU_NAMESPACE)
    }

    private fun getKeyWithSubscriptionIdAndWeek(subscriptionId: String, week: String): String {
        // Subscription "12" and week "W5" give "12W5", and readMenuByWeek must build this same key
        // to find the entry.
        return "$subscriptionId$week"
    }

    companion object {
        private const val MENU_NAMESPACE = "MENU_NAMESPACE"
    }
}

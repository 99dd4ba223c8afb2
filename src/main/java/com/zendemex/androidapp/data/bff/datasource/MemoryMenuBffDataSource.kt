/*
 * Stores and looks up menus in a cache under one namespace shared by all three public methods, so
 * clear removes every menu written here. A read returns the cache's Observable of a Result, which
 * carries an EmptyCacheError when nothing was stored under that key.
 */
package com.zendemex.androidapp.data.bff.datasource

import com.zendemex.androidapp.data.bff.datasource.model.MenuRaw
import com.zendemex.storage.Result
import com.zendemex.storage.cache.Cache
import io.reactivex.rxjava3.core.Observable

class MemoryMenuBffDataSource(private val cache: Cache) {

    fun clear() {
        cache.clearNamespace("MENU_BFF_NAMESPACE")
    }

    fun writeMenuByWeek(subscriptionId: String, week: String, menu: MenuRaw) {
        val uniqueKey = getKeyWithSubscriptionIdAndWeek(subscriptionId, week)
        cache.put(uniqueKey, menu, "MENU_BFF_NAMESPACE")
    }

    fun readMenuByWeek(
        subscriptionId: String,
        week: String
    ): Observable<Result<MenuRaw, Cache.EmptyCacheError>> {
        val uniqueKey = getKeyWithSubscriptionIdAndWeek(subscriptionId, week)
        return cache.getItem(uniqueKey, "MENU_BFF_NAMESPACE")
    }

    private fun getKeyWithSubscriptionIdAndWeek(subscriptionId: String, week: String): String {
        // Plain concatenation with no separator: subscriptionId "12" and week "W5" give the key
        // "12W5".
        return "$subscriptionId$week"
    }
}

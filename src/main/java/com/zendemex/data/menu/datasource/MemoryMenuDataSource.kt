/*
 * Caches raw menus per subscription and week in the menu namespace. Writes happen at once, while a
 * selection update runs lazily inside a Completable: it reads the cached menu, passes it through
 * MenuRawSelectionUpdater and writes the result back under the same key. Clearing can drop every
 * menu or keep exactly one week's menu.
 */
package com.zendemex.data.menu.datasource

import com.zendemex.data.menu.datasource.menu.MenuRawSelectionUpdater
import com.zendemex.data.menu.datasource.model.MenuRaw
import com.zendemex.domain.menu.model.AddonToSave
import com.zendemex.domain.menu.model.CourseToSave
import com.zendemex.food.menu.api.WeekId
import com.zendemex.storage.Result
import com.zendemex.storage.cache.Cache
import com.zendemex.storage.cache.Cache.EmptyCacheError
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class MemoryMenuDataSource(
    private val cache: Cache,
    private val updater: MenuRawSelectionUpdater
) {

    fun clear() {
        cache.clearNamespace(MENU_CACHE_NAMESPACE)
    }

    /**
     * The kept week is read before the namespace is wiped, because after clear() that entry is
     * gone; if nothing was cached for that week, the namespace simply ends up empty.
     */
    fun clear(except: WeekId) {
        val exceptMenuRaw: MenuRaw? = cache.get(
            key = getCacheKey(except),
            namespace = MENU_CACHE_NAMESPACE
        )

        clear()

        exceptMenuRaw?.let {
            cache.put(
                key = getCacheKey(except),
                value = it,
                namespace = MENU_CACHE_NAMESPACE
            )
        }
    }

    fun writeMenuByWeek(subscriptionId: String, week: String, menu: MenuRaw) {
        val key = getKeyWithSubscriptionIdAndWeek(subscriptionId, week)
        cache.put(key, menu, MENU_CACHE_NAMESPACE)
    }

    fun readMenuByWeek(subscriptionId: String, week: String): Observable<Result<MenuRaw, EmptyCacheError>> {
        val key = getKeyWithSubscriptionIdAndWeek(subscriptionId, week)
        return cache.getItem(key, MENU_CACHE_NAMESPACE)
    }

    fun readAllMenus(): Observable<Result<List<MenuRaw>, EmptyCacheError>> {
        return cache.getItems(MENU_CACHE_NAMESPACE)
    }

    fun updateMenuWithSelection(
        subscriptionId: String,
        week: String,
        addons: List<AddonToSave>,
        courses: List<CourseToSave>
    ): Completable {

        // Runs only on subscription; when no menu is cached for this key, the updater is skipped
        // and the Completable still completes without writing anything.
        return Completable.fromCallable {
            val key = getKeyWithSubscriptionIdAndWeek(subscriptionId, week)
            val menu = cache.get<MenuRaw>(key, MENU_CACHE_NAMESPACE)

            menu?.let {
                writeMenuByWeek(subscriptionId, week, updater.update(it, addons, courses))
            }
        }
    }

    private fun getCacheKey(except: WeekId): String {
        return getKeyWithSubscriptionIdAndWeek(except.subscriptionId, except.id)
    }

    private fun getKeyWithSubscriptionIdAndWeek(subscriptionId: String, week: String): String {
        // For example, subscription "12" and week "W5" give the key "12W5"; getCacheKey builds the
        // same form from a WeekId, so clear(except) targets the entry that writeMenuByWeek stored.
        return subscriptionId + week
    }

    companion object {
        private const val MENU_CACHE_NAMESPACE = "MENU_NAMESPACE"
    }

}

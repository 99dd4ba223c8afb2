/*
 * Keeps each subscription's per-week list of selected modularity addons in the shared Cache, all
 * under one namespace and keyed by subscription and week. Writes replace the whole list, reads
 * return the cache's Observable of Result unchanged, and clear removes the entry.
 */
package com.zendemex.androidapp.data.menu.modularityaddonselection

import com.zendemex.androidapp.model.SelectedModularityAddon
import com.zendemex.storage.Result
import com.zendemex.storage.cache.Cache
import io.reactivex.rxjava3.core.Observable

class ModularityAddonsSelectionMemoryDataSource(
    private val cache: Cache
) {

    companion object {
        const val SELECTED_MODULARITY_ADDONS_NAMESPACE = "SELECTED_MODULARITY_ADDONS_NAMESPACE"
    }

    /**
     * Public methods take weekId first, but key building takes subscriptionId first, so the
     * argument order below matters.
     */
    fun clear(weekId: String, subscriptionId: String) {
        val key = getKeyWithId(subscriptionId, weekId)
        cache.remove(key, SELECTED_MODULARITY_ADDONS_NAMESPACE)
    }

    fun writeSelectedModularityAddonListById(
        weekId: String,
        subscriptionId: String,
        menu: List<SelectedModularityAddon>
    ) {
        val key = getKeyWithId(subscriptionId, weekId)
        cache.put(key, menu, SELECTED_MODULARITY_ADDONS_NAMESPACE)
    }

    fun readSelectedModularityAddonListById(
        weekId: String,
        subscriptionId: String
    ): Observable<Result<List<SelectedModularityAddon>, Cache.EmptyCacheError>> =
        cache.getItem<List<SelectedModularityAddon>>(
            key = getKeyWithId(subscriptionId, weekId),
            namespace = SELECTED_MODULARITY_ADDONS_NAMESPACE
        )

    /**
     * Joins the two ids with no separator, subscription first: subscriptionId "12" and weekId "W3"
     * give "12W3".
     */
    private fun getKeyWithId(
        subscriptionId: String,
        weekId: String
    ) = "$subscriptionId$weekId"
}

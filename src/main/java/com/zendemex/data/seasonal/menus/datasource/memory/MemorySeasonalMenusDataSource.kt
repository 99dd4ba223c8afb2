/*
 * Caches raw seasonal menus in memory, keyed by product family handle. Writes and clears change
 * the map only when their Completable is subscribed, but readMenus looks up the map as soon as it
 * is called.
 */
package com.zendemex.data.seasonal.menus.datasource.memory

import androidx.collection.SimpleArrayMap
import com.zendemex.data.seasonal.menus.datasource.model.SeasonalMenusRaw
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

class MemorySeasonalMenusDataSource {

    private val allSeasonalMenus = SimpleArrayMap<String, SeasonalMenusRaw>() // String == productFamilyHandle

    fun clear(): Completable {
        return Completable.fromAction {
            allSeasonalMenus.clear()
        }
    }

    fun writeMenus(productFamilyHandle: String, menus: SeasonalMenusRaw): Completable {
        return Completable.fromAction {
            // Writing a handle that is already stored replaces its earlier menus.
            allSeasonalMenus.put(productFamilyHandle, menus)
        }
    }

    fun readMenus(productFamilyHandle: String): Maybe<SeasonalMenusRaw> {
        return allSeasonalMenus[productFamilyHandle]?.let { Maybe.just(it) } ?: Maybe.empty()
    }
}

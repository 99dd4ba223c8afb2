/*
 * Holds raw menus responses in memory, keyed by product family handle. Clear and write are
 * deferred Completables that act only when subscribed, while reads look up the map at once.
 */
package com.zendemex.androidapp.data.seasonal.menus.datasource.memory

import androidx.collection.SimpleArrayMap
import com.zendemex.data.seasonal.menus.datasource.model.SeasonalMenusRaw
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

class MemorySeasonalMenusDataSource {

    private val allSeasonalMenus = SimpleArrayMap<String, SeasonalMenusRaw>()

    fun clear(): Completable {
        return Completable.fromAction {
            allSeasonalMenus.clear()
        }
    }

    fun writeMenus(productFamilyHandle: String, menus: SeasonalMenusRaw): Completable {
        return Completable.fromAction {
            // A later write for the same handle replaces the earlier entry.
            allSeasonalMenus.put(productFamilyHandle, menus)
        }
    }

    fun readMenus(productFamilyHandle: String): Maybe<SeasonalMenusRaw> {
        // The lookup runs when readMenus is called, not on subscription, so a returned Maybe never
        // sees writes made afterwards.
        val menus = allSeasonalMenus[productFamilyHandle]
        return if (menus != null) {
            Maybe.just(menus)
        } else {
            Maybe.empty()
        }
    }
}

/*
 * Persists the region list as one JSON string under a single shared-preferences key, reading it
 * back with Gson and removing it on clear.
 */
package com.zendemex.androidapp.data.settings.datasource

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zendemex.androidapp.CollectionOfItems
import com.zendemex.androidapp.data.customer.model.RegionRaw
import com.zendemex.storage.SharedPrefsHelper
import io.reactivex.rxjava3.core.Completable

class DiskSettingsDataSource(
    private val sharedPrefsHelper: SharedPrefsHelper,
    private val gson: Gson,
) {

    /**
     * The removal runs only when the returned Completable is subscribed, not when clear() is
     * called.
     */
    fun clear(): Completable = Completable.fromAction {
        sharedPrefsHelper.remove(SP_REGIONS_KEY)
    }

    fun getRegions(): CollectionOfItems<RegionRaw> {
        val value = sharedPrefsHelper.getString(SP_REGIONS_KEY, null)
        // A key with no stored string yields an empty collection rather than null.
        return if (value == null) {
            CollectionOfItems()
        } else {
            // The TypeToken carries the generic RegionRaw type that Gson needs to rebuild the
            // items.
            gson.fromJson<Any>(value, object : TypeToken<CollectionOfItems<RegionRaw>>() {}.type) as CollectionOfItems<RegionRaw>
        }
    }

    fun storeRegions(regions: CollectionOfItems<RegionRaw>) {
        sharedPrefsHelper.putString(SP_REGIONS_KEY, gson.toJson(regions))
    }

    companion object {
        private const val SP_REGIONS_KEY = "SP_REGIONS"
    }
}

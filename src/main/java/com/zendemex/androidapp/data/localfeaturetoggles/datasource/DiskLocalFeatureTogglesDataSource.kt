/*
 * Reads, writes and removes toggle values in SharedPrefsHelper by key; Booleans are stored as
 * booleans and anything else as its toString text.
 */
package com.zendemex.androidapp.data.localfeaturetoggles.datasource

import com.zendemex.storage.SharedPrefsHelper

class DiskLocalFeatureTogglesDataSource(private val sharedPrefsHelper: SharedPrefsHelper) {

    fun getSyncString(key: String): String? {
        return sharedPrefsHelper.getString(key, null)
    }

    fun saveValueSync(key: String, obj: Any) {
        if (obj is Boolean) {
            sharedPrefsHelper.putBoolean(key, obj)
        } else {
            // For example, an Int 3 is saved as the string "3".
            sharedPrefsHelper.putString(key, obj.toString())
        }
    }

    fun remove(key: String) {
        sharedPrefsHelper.remove(key)
    }
}

/*
 * Wraps the shared-preferences helper with synchronous reads and writes for toggle and experiment
 * keys.
 */
package com.zendemex.experimentation.repository

import com.zendemex.storage.SharedPrefsHelper

class DiskLocalFeatureTogglesDataSource(private val sharedPrefs: SharedPrefsHelper) {

  fun getSyncString(key: String): String? = sharedPrefs.getString(key, null)

  fun isPresent(key: String): Boolean = sharedPrefs.contains(key)

  fun getSyncBoolean(key: String): Boolean = sharedPrefs.getBoolean(key, false)

  /**
   * Booleans are stored as booleans, and any other value as its toString, so readers must use the
   * matching getter.
   */
  fun saveValueSync(key: String, obj: Any) {
    when (obj) {
      is Boolean -> sharedPrefs.putBoolean(key, value = obj)
      else -> sharedPrefs.putString(key, value = obj.toString())
    }
  }

  fun remove(key: String) {
    sharedPrefs.remove(key)
  }
}

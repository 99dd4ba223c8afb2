/*
 * Stores the profile map as one JSON string under a single preferences key. The helper's Gson and
 * the same map type token are used both to write and to read it back.
 */
package com.zendemex.androidapp.data.optimizelyuserprofile.datasource

import com.google.gson.reflect.TypeToken
import com.zendemex.storage.SharedPrefsHelper

class DiskOptimizelyUserProfileServiceDataSource constructor(
    private val sharedPrefsHelper: SharedPrefsHelper
) {
    fun readOptimizelyUserProfiles(): Map<String, Any> {
        // A missing key, or stored JSON that Gson turns into null, both yield an empty map, so
        // callers never get null.
        return (if (sharedPrefsHelper.contains(USER_PROFILE_KEY)) {
            val type = object : TypeToken<Map<String, Any>>() {}.type
            sharedPrefsHelper.gson.fromJson<Map<String, Any>?>(
                sharedPrefsHelper.getString(USER_PROFILE_KEY, null), type
            )
        } else null)
            ?: emptyMap()
    }

    fun persistOptimizelyUserProfiles(userProfiles: Map<String, Any>) {
        val type = object : TypeToken<Map<String, Any>>() {}.type
        sharedPrefsHelper.putString(
            USER_PROFILE_KEY, sharedPrefsHelper.gson.toJson(userProfiles, type)
        )
    }

    fun clearOptimizelyUserProfiles() {
        sharedPrefsHelper.remove(USER_PROFILE_KEY)
    }

    companion object {
        private const val USER_PROFILE_KEY = "OPTIMIZELY_USER_PROFILE_KEY"
    }
}

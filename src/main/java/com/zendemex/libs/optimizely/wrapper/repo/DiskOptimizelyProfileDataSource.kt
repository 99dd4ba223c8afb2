/*
 * Saves and loads one string-keyed map in shared preferences under a fixed key, with reads and
 * writes using the same generic type.
 */
package com.zendemex.libs.optimizely.wrapper.repo

import com.google.gson.reflect.TypeToken
import com.zendemex.storage.SharedPrefsHelper
import java.lang.reflect.Type

internal class DiskOptimizelyProfileDataSource(
    private val sharedPrefsHelper: SharedPrefsHelper
) {

    fun readOptimizelyUserProfiles(): Map<String, Any> {
        // Falls back to an empty map when the helper returns null.
        return sharedPrefsHelper.getObject(
            key = OPTIMIZELY_USER_PROFILE_KEY,
            type = type()
        ) ?: emptyMap()
    }

    fun persistOptimizelyUserProfiles(userProfiles: Map<String, Any>) {
        sharedPrefsHelper.putObject(
            key = OPTIMIZELY_USER_PROFILE_KEY,
            value = userProfiles,
            type = type()
        )
    }

    /**
     * The anonymous TypeToken subclass keeps the Map type arguments that erasure would otherwise
     * drop.
     */
    fun type(): Type = object : TypeToken<Map<String, Any>>() {}.type

    companion object {
        private const val OPTIMIZELY_USER_PROFILE_KEY = "OPTIMIZELY_USER_PROFILE_KEY"
    }
}

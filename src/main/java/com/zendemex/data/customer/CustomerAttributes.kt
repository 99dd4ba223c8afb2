/*
 * Combines a customer attribute map with the app version, previous version, first-open time and
 * public ID into one map, and reads the user ID from it. A missing user ID is logged and read as
 * an empty string.
 */
package com.zendemex.data.customer

import timber.log.Timber

class CustomerAttributes (
    customerAttributesMap: Map<String, Any>,
    appVersion: String,
    previousAppVersion: String,
    firstTimeOpened: Long,
    val publicId: String
) {

    /**
     * The map is copied, so the writes below never change the caller's map.
     */
    val allAttributes = customerAttributesMap.toMutableMap()

    /**
     * These fixed entries are written after the copy, so they replace any same-named keys that
     * came in the passed map.
     */
    init {
        allAttributes[KEY_CURRENT_APP_VERSION] = appVersion
        allAttributes[KEY_PREVIOUS_APP_VERSION] = previousAppVersion
        allAttributes[KEY_APP_FIRST_OPEN] = firstTimeOpened
        allAttributes[KEY_PUBLIC_ID] = publicId
    }

    val userId: String
        get() = getStringValue(KEY_USER_ID)

    private fun getStringValue(key: String): String = if (allAttributes.containsKey(key)) {
        allAttributes[key] as String
    } else {
        Timber.e("Required attribute $key is not found")
        ""
    }

    companion object {
        private const val KEY_USER_ID = "user_id"
        private const val KEY_CURRENT_APP_VERSION = "current_app_version"
        private const val KEY_PREVIOUS_APP_VERSION = "previous_app_version"
        private const val KEY_APP_FIRST_OPEN = "app_first_open"
        private const val KEY_PUBLIC_ID = "public_id"
    }
}

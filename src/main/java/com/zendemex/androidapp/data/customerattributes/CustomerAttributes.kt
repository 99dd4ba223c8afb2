/*
 * Merges a stored attribute map with app version, first-open time and an optional public id, and
 * exposes user id and country read from the incoming map.
 */
package com.zendemex.androidapp.data.customerattributes

/**
 * Wrapper class that holds the CustomerAttributes map and adds commonly used values (app versions, first app opened time, public id)
 */
class CustomerAttributes internal constructor(
    customerAttributesMap: Map<String, String>,
    appVersion: String,
    previousAppVersion: String,
    firstOpenedTime: Long,
    publicId: String?
) {

    val allAttributes: Map<String, String>
    /**
     * Empty string when the map has no user_id entry, while country stays null instead.
     */
    val userId: String = customerAttributesMap[USER_ID] ?: ""
    val country: String? = customerAttributesMap[COUNTRY]

    init {
        // Copies the map first, so the caller's map is untouched. The added keys overwrite
        // same-named entries, and a null publicId keeps any public_id the map already held.
        allAttributes = customerAttributesMap.toMutableMap().apply {
            put(CURRENT_APP_VERSION, appVersion)
            put(PREVIOUS_APP_VERSION, previousAppVersion)
            put(APP_FIRST_OPEN, firstOpenedTime.toString())
            publicId?.let {
                put(PUBLIC_ID, it)
            }
        }
    }

}

const val USER_ID: String = "user_id"
const val COUNTRY: String = "country"
const val CURRENT_APP_VERSION: String = "current_app_version"
const val PREVIOUS_APP_VERSION: String = "previous_app_version"
const val APP_FIRST_OPEN: String = "app_first_open"
const val PUBLIC_ID: String = "public_id"

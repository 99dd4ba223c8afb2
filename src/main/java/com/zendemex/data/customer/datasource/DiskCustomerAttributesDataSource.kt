/*
 * Stores customer attributes and app-install bookkeeping in shared preferences through
 * SharedPrefsHelper, with each value under its own fixed key from the companion object. The
 * attributes map is saved as one serialized object. The identifiers, app versions and first-opened
 * time are stored as plain strings and longs, and the if-empty writers keep the first stored
 * value.
 */
package com.zendemex.data.customer.datasource

import com.google.gson.reflect.TypeToken
import com.zendemex.data.customer.epochTime
import com.zendemex.storage.SharedPrefsHelper
import java.util.Date
import java.util.UUID

class DiskCustomerAttributesDataSource(
    private val sharedPrefsHelper: SharedPrefsHelper
) {

    /**
     * Removes only the attributes entry, so the UUID, public id, versions and first-opened time
     * stay stored.
     */
    fun clearCustomerAttributes() {
        sharedPrefsHelper.remove(CUSTOMER_ATTRIBUTES_KEY)
    }

    fun readCustomerAttributes(): Map<String, Any> {
        // The anonymous TypeToken subclass keeps the full Map<String, Any> type, which a plain
        // class reference would lose to erasure. A null result falls back to an empty map.
        val type = object : TypeToken<Map<String, Any>>() {}.type

        return sharedPrefsHelper.getObject<Map<String, Any>>(
            key = CUSTOMER_ATTRIBUTES_KEY,
            type = type
        ) ?: emptyMap()
    }

    fun persistCustomerAttributes(customerAttributesMap: Map<String, Any>) {
        val type = object : TypeToken<Map<String, Any>>() {}.type

        sharedPrefsHelper.putObject(
            key = CUSTOMER_ATTRIBUTES_KEY,
            value = customerAttributesMap,
            type = type
        )
    }

    /**
     * A random UUID is generated only when none is stored, so repeated calls keep the first one.
     */
    fun persistUuidIfEmpty() {
        if (!sharedPrefsHelper.contains(KEY_UUID)) {
            val uuid = UUID.randomUUID().toString()
            sharedPrefsHelper.putString(KEY_UUID, uuid)
        }
    }

    /**
     * Once an id is stored, later calls with a different publicId are ignored.
     */
    fun persistPublicIdIfEmpty(publicId: String) {
        if (!sharedPrefsHelper.contains(KEY_PUBLIC_ID)) {
            sharedPrefsHelper.putString(KEY_PUBLIC_ID, publicId)
        }
    }

    fun readAppVersion(): String {
        return sharedPrefsHelper.getString(KEY_APP_VERSION, "") as String
    }

    fun readPreviousAppVersion(): String {
        return sharedPrefsHelper.getString(KEY_PREVIOUS_VERSION, "") as String
    }

    fun readFirstOpenedTime(): Long {
        // Until saveAppOpenedTimestamp runs, the default is computed from the current Date on
        // every call, so the value changes between reads.
        return sharedPrefsHelper.getLong(KEY_FIRST_OPENED, defValue = Date().epochTime())
    }

    fun readUuid(): String {
        return sharedPrefsHelper.getString(KEY_UUID, "") ?: ""
    }

    fun readPublicId(): String {
        return sharedPrefsHelper.getString(KEY_PUBLIC_ID, "") ?: ""
    }

    fun containsAppOpenedTimestamp(): Boolean {
        return sharedPrefsHelper.contains(KEY_FIRST_OPENED)
    }

    fun saveAppOpenedTimestamp(epochTime: Long) {
        sharedPrefsHelper.putLong(KEY_FIRST_OPENED, epochTime)
    }

    fun saveLatestAppVersion(appVersion: String) {
        sharedPrefsHelper.putString(KEY_APP_VERSION, appVersion)
    }

    fun savePreviousAppVersion(previousVersion: String) {
        sharedPrefsHelper.putString(KEY_PREVIOUS_VERSION, previousVersion)
    }

    companion object {

        private const val KEY_UUID = "KEY_UUID"
        private const val KEY_PUBLIC_ID = "KEY_PUBLIC_ID"
        private const val KEY_APP_VERSION = "KEY_APP_VERSION"
        private const val KEY_PREVIOUS_VERSION = "KEY_PREVIOUS_VERSION"
        private const val KEY_FIRST_OPENED = "KEY_FIRST_OPENED"
        private const val CUSTOMER_ATTRIBUTES_KEY = "CUSTOMER_ATTRIBUTES_KEY"
    }
}

package com.zendemex.androidapp.data.customerattributes.datasource

import com.google.gson.reflect.TypeToken
import com.zendemex.androidapp.platform.extension.epochTime
import com.zendemex.storage.SharedPrefsHelper

import java.lang.reflect.Type
import java.util.Date
import java.util.UUID

/**
 * Disk-based data source for [CustomerAttributes].
 */
class DiskCustomerAttributesDataSource constructor(private val sharedPrefsHelper: SharedPrefsHelper) {

    /**
     * Clears [CustomerAttributes] cache.
     */
    fun clearCustomerAttributes() {
        sharedPrefsHelper.remove(key = KEY_CUSTOMER_ATTRIBUTES)
    }

    /**
     * Persists [CustomerAttributes].
     * @param customerAttributesMap map with CustomerAttributes to be persisted.
     */
    fun persistCustomerAttributes(customerAttributesMap: Map<String, String>) {
        // Gson needs the generic type token; plain Map::class would lose the String value type.
        val mapType: Type = object : TypeToken<Map<String, String?>?>() {}.type
        val serializedCustomerAttributes: String = sharedPrefsHelper.gson.toJson(customerAttributesMap, mapType)
        sharedPrefsHelper.putString(key = KEY_CUSTOMER_ATTRIBUTES, value = serializedCustomerAttributes)
    }

    /**
     * Persists app version if it hasn't been already.
     * @param appVersion current app version to be persisted
     */
    fun persistAppVersionIfEmpty(appVersion: String) {
        // Checks key presence, not value, so a stored empty string counts as already persisted.
        val isEmpty = !sharedPrefsHelper.contains(KEY_APP_VERSION)
        if (isEmpty) {
            sharedPrefsHelper.putString(key = KEY_APP_VERSION, value = appVersion)
            // On first run the previous version is set equal to the current one, so both reads
            // agree until persistAppVersions runs.
            sharedPrefsHelper.putString(key = KEY_PREVIOUS_APP_VERSION, value = appVersion)
        }
    }

    /**
     * Persists app first opened time if it hasn't been already.
     * @param firstOpenedTime app first opened time to be persisted
     */
    fun persistFirstOpenedTimeIfEmpty(firstOpenedTime: Long) {
        val isEmpty = !sharedPrefsHelper.contains(KEY_APP_FIRST_OPENED_TIME)
        if (isEmpty) {
            sharedPrefsHelper.putLong(key = KEY_APP_FIRST_OPENED_TIME, value = firstOpenedTime)
        }
    }

    /**
     * Persists uuid if it hasn't been already.
     */
    fun persistUuidIfEmpty() {
        val isEmpty = !sharedPrefsHelper.contains(KEY_UUID)
        if (isEmpty) {
            val uuid = UUID.randomUUID().toString()
            sharedPrefsHelper.putString(key = KEY_UUID, value = uuid)
        }
    }

    /**
     * Persists public id if it hasn't been already.
     */
    fun persistPublicIdIfEmpty(publicId: String) {
        val isEmpty = !sharedPrefsHelper.contains(KEY_PUBLIC_ID)
        if (isEmpty) {
            sharedPrefsHelper.putString(key = KEY_PUBLIC_ID, value = publicId)
        }
    }

    /**
     * Persists current and previous app version.
     */
    fun persistAppVersions(currentAppVersion: String, previousAppVersion: String) {
        sharedPrefsHelper.putString(key = KEY_APP_VERSION, value = currentAppVersion)
        sharedPrefsHelper.putString(key = KEY_PREVIOUS_APP_VERSION, value = previousAppVersion)
    }

    /**
     * Reads [CustomerAttributes] stored on disk.
     * @return map describing user customer attributes, empty if none are stored
     */
    fun readCustomerAttributes(): Map<String, String> {
        val type: Type = object : TypeToken<Map<String, String?>?>() {}.type
        val customerArrtibutesJson = sharedPrefsHelper.getString(KEY_CUSTOMER_ATTRIBUTES, null)

        // The presence check guards deserialisation; if the key is missing the result is an empty
        // map, and a stored JSON null also falls back to empty.
        val customerAttributesMap: Map<String, String>? = if (sharedPrefsHelper.contains(key = KEY_CUSTOMER_ATTRIBUTES)) {
            sharedPrefsHelper.gson.fromJson(customerArrtibutesJson, type)
        } else {
            null
        }

        return customerAttributesMap ?: emptyMap()
    }


    /**
     * Returns the app version.
     * @return string with current app version
     */
    fun readAppVersion(): String = sharedPrefsHelper.getString(key = KEY_APP_VERSION, defValue = "") as String

    /**
     * Returns the previous app version.
     * @return string with previous app version
     */
    fun readPreviousAppVersion(): String = sharedPrefsHelper.getString(key = KEY_PREVIOUS_APP_VERSION, defValue = "") as String

    /**
     * Reads first app opened time from disk, defaulting to the current time.
     * @return epoch time
     */
    fun readFirstOpenedTime(): Long = sharedPrefsHelper.getLong(key = KEY_APP_FIRST_OPENED_TIME, defValue = epochTime(Date()))

    /**
     * Reads uuid from disk.
     * @return string with user's uuid
     */
    fun readUuid(): String = sharedPrefsHelper.getString(key = KEY_UUID, defValue = "") ?: ""

    /**
     * Reads public id from disk.
     * @return string with user's public id
     */
    fun readPublicId(): String = sharedPrefsHelper.getString(key = KEY_PUBLIC_ID, defValue = "") ?: ""

    /**
     * These keys name existing stored prefs; changing a value orphans data already on disk.
     */
    companion object {
        private const val KEY_CUSTOMER_ATTRIBUTES = "CUSTOMER_ATTRIBUTES_KEY"
        private const val KEY_APP_VERSION = "KEY_APP_VERSION"
        private const val KEY_PREVIOUS_APP_VERSION = "KEY_PREVIOUS_VERSION"
        private const val KEY_APP_FIRST_OPENED_TIME = "KEY_FIRST_OPENED"
        private const val KEY_UUID = "KEY_UUID"
        private const val KEY_PUBLIC_ID = "KEY_PUBLIC_ID"
    }
}

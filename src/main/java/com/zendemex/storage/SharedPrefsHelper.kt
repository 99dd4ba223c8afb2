package com.zendemex.storage

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Provides generic types using the TypeToken of Gson.
 */
inline fun <reified T> genericType(): Type = object : TypeToken<T>() {}.type

/**
 * A shared preference class that is able to write objects as JSON through Gson.
 *
 * @param context - Context
 * @param fileName - Name of the file where we are going to store the data
 * @param gson - Gson object
 */
class SharedPrefsHelper(
    context: Context,
    fileName: String,
    val gson: Gson
) {

    /**
     * Empty companion exists so extension functions can be attached to SharedPrefsHelper itself.
     */
    companion object

    /**
     * This is the actual shared preference that is used to write/read in the shared preference of
     * the device.
     */
    private val sharedPreference: SharedPreferences = context
        .getSharedPreferences(fileName, Context.MODE_PRIVATE)

    /**
     * @param key for the given object to save
     * @param value specified object
     * @param T - the Any object type
     */
    fun <T : Any> putObject(key: String, value: T, type: Type) {
        // The explicit Type keeps generic arguments, such as list element types, that toJson would
        // otherwise lose to erasure.
        val json: String = gson.toJson(value, type)
        putString(key, json)
    }

    /**
     * @param key for the given string set
     * @param value stringSet
     */
    fun putStringSet(key: String, value: Set<String>) {
        val editor = sharedPreference.edit()
        editor.putStringSet(key, value)
        editor.apply()
    }

    /**
     * @param key for the given string to save
     * @param value string
     * @param sync - commits synchronously when true, applies asynchronously otherwise
     */
    fun putString(
        key: String,
        value: String,
        sync: Boolean = false
    ) {
        val editor = sharedPreference.edit()
        editor.putString(key, value)
        if (sync)
            // commit blocks the calling thread until written to disk; apply updates memory at once
            // and writes in the background.
            editor.commit()
        else
            editor.apply()
    }

    /**
     * @param key for the given integer to save
     * @param value int
     */
    fun putInt(key: String, value: Int) {
        val editor = sharedPreference.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    /**
     * Clears SharedPreferences
     */
    fun clear() {
        // Clear wipes every key in this file only, not other preference files.
        val editor = sharedPreference.edit()
        editor.clear()
        editor.apply()
    }

    /**
     * @param key for the given value to save
     * @param value boolean
     */
    fun putBoolean(key: String, value: Boolean) {
        val editor = sharedPreference.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    /**
     * @param key for the given value to save
     * @param value float
     */
    fun putFloat(key: String, value: Float) {
        val editor = sharedPreference.edit()
        editor.putFloat(key, value)
        editor.apply()
    }

    /**
     * @param key for the given value to save
     * @param value long
     */
    fun putLong(key: String, value: Long) {
        val editor = sharedPreference.edit()
        editor.putLong(key, value)
        editor.apply()
    }

    /**
     * @param key used to identify the item that will be removed
     */
    fun remove(key: String) {
        val editor = sharedPreference.edit()
        editor.remove(key)
        editor.apply()
    }

    /**
     * @param keys used to identify the items that will be removed
     */
    fun removeAll(vararg keys: String) {
        val editor = sharedPreference.edit()
        // All keys are removed in one editor so a single apply writes them together; an empty keys
        // array changes nothing.
        for (key in keys) {
            editor.remove(key)
        }
        editor.apply()
    }

    /**
     * Reads the object from the shared preference
     *
     * @param key for the specified object
     * @param type - return type
     * @return the generic object
     */
    fun <T> getObject(key: String, type: Type): T {
        // A missing key passes null to Gson, which returns null here even though T is declared
        // non-null; callers should check contains first.
        val json = getString(key, null)
        return gson.fromJson(json, type)
    }

    /**
     * Reads the stringSet from the shared preference
     *
     * @param key for the specified object
     * @return the stringSet
     */
    fun getStringSet(key: String): Set<String> {
        // The !! relies on getStringSet returning the non-null default when the key is absent; the
        // returned set must not be modified.
        return sharedPreference.getStringSet(key, emptySet())!!
    }

    /**
     * Reads the string from the shared preference
     *
     * @param key the key to get the string
     * @param defValue - default value
     * @return the actual string or default
     */
    fun getString(key: String, defValue: String?): String? {
        return sharedPreference.getString(key, defValue)
    }

    /**
     * Reads the integer from the shared preference
     *
     * @param key the key to get the integer
     * @param defValue - default value
     * @return the actual int or default
     */
    fun getInt(key: String, defValue: Int): Int {
        return sharedPreference.getInt(key, defValue)
    }

    /**
     * Reads the float from the shared preference
     *
     * @param key the key to get return the actual float number
     * @param defValue - default number
     * @return the actual float or default
     */
    fun getFloat(key: String, defValue: Float): Float {
        return sharedPreference.getFloat(key, defValue)
    }

    /**
     * Reads the the boolean from the shared preference
     *
     * @param key to get the stored value
     * @param defValue - default value
     * @return the actual boolean or default
     */
    fun getBoolean(key: String, defValue: Boolean): Boolean {
        return sharedPreference.getBoolean(key, defValue)
    }

    /**
     * Reads the long from the shared preference
     *
     * @param key the key to get return the actual long number
     * @param defValue - default number
     * @return the actual long or default
     */
    fun getLong(key: String, defValue: Long): Long {
        return sharedPreference.getLong(key, defValue)
    }

    /**
     * @param key for the given value to check
     * @return true when the key is there, false otherwise
     */

    operator fun contains(key: String): Boolean {

        // Being an operator, this allows "key in helper" checks.
        return sharedPreference.contains(key)
    }
}

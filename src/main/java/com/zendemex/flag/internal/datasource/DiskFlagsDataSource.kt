/*
 * Persists flag values in shared preferences under their keys, records every written key in a
 * string set under STORED_FLAGS_NAMESPACE, and announces changes by emitting the key on a subject.
 * A write stores the typed value, records the key, then emits it. Observers filter the emissions
 * for their own key and reread the value from storage.
 */
package com.zendemex.flag.internal.datasource

import com.zendemex.storage.SharedPrefsHelper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import timber.log.Timber

internal class DiskFlagsDataSource(
    private val sharedPrefsHelper: SharedPrefsHelper
) {

    /**
     * Does not replay, so subscribers only see keys written after they subscribe.
     */
    private val flagUpdate: PublishSubject<String> = PublishSubject.create()

    /**
     * Removes the value of each recorded key without emitting anything, so current observers keep
     * their last value.
     */
    fun clear() {
        sharedPrefsHelper.getStringSet(STORED_FLAGS_NAMESPACE)
            .forEach(sharedPrefsHelper::remove)
    }

    fun <T> setFlagAndNotify(key: String, value: T & Any) {
        Timber.d("Updating value of persistent flag '$key' to $value")
        putTypedValue(key, value)
        updateStoredFlags(key)
        // Emitted last, so observers that reread the key on this signal see the new value.
        notifyFlagChanged(key)
    }

    /**
     * Prepending the key makes a new subscriber read the stored value at once when the key is
     * present; a missing key emits nothing until it is written. The type of default picks the
     * typed getter.
     */
    fun <T : Any> observeFlag(key: String, default: T): Observable<T> {
        return flagUpdate
            .startWith(Observable.just(key))
            .filter { it == key && contains(it) }
            .map { getTypedValue(key, default) }
    }

    fun contains(key: String): Boolean {
        return sharedPrefsHelper.contains(key)
    }

    /**
     * Boolean, Int, Long, Float and String use native preference types; any other value goes
     * through putObject with its runtime class.
     */
    private fun <T> putTypedValue(key: String, value: T & Any) {
        when (value) {
            is Boolean -> sharedPrefsHelper.putBoolean(key, value)
            is Int -> sharedPrefsHelper.putInt(key, value)
            is Long -> sharedPrefsHelper.putLong(key, value)
            is Float -> sharedPrefsHelper.putFloat(key, value)
            is String -> sharedPrefsHelper.putString(key, value)
            else -> sharedPrefsHelper.putObject(key, value, value.javaClass)
        }
    }

    /**
     * Adds the key to a mutable copy and writes the set back only when the key is missing, so
     * repeated writes of one key leave the set unchanged.
     */
    private fun updateStoredFlags(key: String) {
        val storedFlags = sharedPrefsHelper.getStringSet(STORED_FLAGS_NAMESPACE)
        if (!storedFlags.contains(key)) {
            sharedPrefsHelper.putStringSet(STORED_FLAGS_NAMESPACE, storedFlags.toMutableSet().apply { add(key) })
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> getTypedValue(key: String, o: T & Any): T {
        return when (o) {
            is Boolean -> sharedPrefsHelper.getBoolean(key, o)
            is Int -> sharedPrefsHelper.getInt(key, o)
            is Long -> sharedPrefsHelper.getLong(key, o)
            is Float -> sharedPrefsHelper.getFloat(key, o)
            is String -> sharedPrefsHelper.getString(key, o)
            else -> sharedPrefsHelper.getObject(key, o.javaClass) ?: o
        } as T
    }

    private fun notifyFlagChanged(key: String) {
        flagUpdate.onNext(key)
    }

    internal companion object {
        const val STORED_FLAGS_NAMESPACE = "STORED_FLAGS_NAMESPACE"
    }
}

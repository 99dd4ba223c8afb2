/*
 * Stores typed flag values by key, either for the session or persistently, and streams a key's
 * value with a fallback default.
 */
package com.zendemex.flag

import io.reactivex.rxjava3.core.Observable

interface FlagsRepository {

    fun <T : Any> saveFlagForSession(key: String, value: T)

    fun <T : Any> saveFlagPersistent(key: String, value: T)

    fun <T : Any> observe(key: String, default: T): Observable<T>

    fun clear()
}

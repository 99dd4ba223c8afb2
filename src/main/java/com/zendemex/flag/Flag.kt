/*
 * A typed flag bound to a key and a default value, where the subclass decides how long a written
 * value lasts: ForSession writes to the repository's session store and Persistent to its
 * persistent store. Reads go through observe, which drops consecutive repeats of the same value.
 */
package com.zendemex.flag

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

sealed class Flag<T : Any>(
    open val key: String,
    open val default: T,
    private val flagsRepository: FlagsRepository
) {

    /**
     * Nothing is written until the Completable is subscribed, and each subscription writes the
     * value again.
     */
    fun updateCompletable(value: T): Completable {
        return Completable.fromAction { update(value) }
    }

    fun observe(): Observable<T> {
        return flagsRepository
            .observe(key, default)
            .distinctUntilChanged()
    }

    abstract fun update(value: T)

    open class ForSession<T : Any>(
        override val key: String,
        override val default: T,
        private val flagsRepository: FlagsRepository
    ) : Flag<T>(key, default, flagsRepository) {
        override fun update(value: T) = flagsRepository.saveFlagForSession(key, value)
    }

    open class Persistent<T : Any>(
        override val key: String,
        override val default: T,
        private val flagsRepository: FlagsRepository
    ) : Flag<T>(key, default, flagsRepository) {
        override fun update(value: T) = flagsRepository.saveFlagPersistent(key, value)
    }
}

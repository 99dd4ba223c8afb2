/*
 * Groups two contracts for clearing data on logout: one that clears at once and one that returns a
 * Completable.
 */
package com.zendemex.usecase.repository

import io.reactivex.rxjava3.core.Completable

public interface LogoutBehaviour {

    public fun interface Sync {
        public fun clear()
    }

    public fun interface Async {
        public fun clear(): Completable
    }
}

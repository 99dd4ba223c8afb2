/*
 * Logout hook whose clearing runs asynchronously, signalling completion through a Completable.
 */
package com.zendemex.auth;

import io.reactivex.rxjava3.core.Completable;

public interface LogoutBehaviour$Async {
    Completable clear();
}

/*
 * Sends a laasSession value for tracking; the Completable reports success or error.
 */
package com.zendemex.auth.repository;

import io.reactivex.rxjava3.core.Completable;

public interface SessionRepository {
    Completable sendTrackingInformation(String laasSession);
}

/*
 * Sends an advertising id for tracking; the returned Completable does nothing until subscribed.
 */
package com.zendemex.auth.api.domain.repository

import io.reactivex.rxjava3.core.Completable

interface SessionRepository {

    fun sendTrackingInformation(adId: String): Completable
}

/*
 * Wraps the ad id in a SessionTrackingInformation, sends it through the remote session data source
 * and returns that call's Completable as it is.
 */
package com.zendemex.auth.repository

import com.zendemex.auth.model.raw.SessionTrackingInformation
import com.zendemex.auth.repository.api.datasource.RemoteSessionDataSource
import io.reactivex.rxjava3.core.Completable

class SimpleSessionRepository(
    private val remoteSessionDataSource: RemoteSessionDataSource
) : SessionRepository {
    override fun sendTrackingInformation(adId: String): Completable =
        remoteSessionDataSource.sendSessionTrackingInformation(SessionTrackingInformation(adId))
}

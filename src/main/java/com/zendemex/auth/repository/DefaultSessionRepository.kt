/*
 * Sends the given adId to the remote session data source wrapped in a SessionTrackingInformation,
 * and returns that call's Completable without any local work.
 */
package com.zendemex.auth.repository

import com.zendemex.auth.api.domain.repository.SessionRepository
import com.zendemex.auth.model.raw.SessionTrackingInformation
import com.zendemex.auth.repository.api.datasource.RemoteSessionDataSource
import io.reactivex.rxjava3.core.Completable

internal class DefaultSessionRepository(
    private val remoteSessionDataSource: RemoteSessionDataSource
): SessionRepository {
    override fun sendTrackingInformation(adId: String): Completable {
        return remoteSessionDataSource.sendSessionTrackingInformation(SessionTrackingInformation(adId))
    }
}

/*
 * Implements SessionRepository by wrapping the given ad id in a SessionTrackingInformation. It
 * hands that object to the remote data source and returns the source's Completable unchanged.
 */
package com.zendemex.androidapp.data.session

import com.zendemex.androidapp.data.session.datasource.RemoteSessionDataSource
import com.zendemex.androidapp.domain.repository.SessionRepository

import io.reactivex.rxjava3.core.Completable

class SimpleSessionRepository(
    private val remoteSessionDataSource: RemoteSessionDataSource
) : SessionRepository {

    override fun sendTrackingInformation(adId: String): Completable =
        remoteSessionDataSource.sendSessionTrackingInformation(SessionTrackingInformation(adId))
}

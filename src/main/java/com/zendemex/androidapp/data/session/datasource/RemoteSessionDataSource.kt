/*
 * Pass-through that forwards a session tracking payload to SessionTrackingApi. It returns the
 * API's Completable as is and adds no mapping, retry or threading of its own.
 */
package com.zendemex.androidapp.data.session.datasource

import com.zendemex.androidapp.data.session.SessionTrackingApi
import com.zendemex.androidapp.data.session.SessionTrackingInformation

import io.reactivex.rxjava3.core.Completable

class RemoteSessionDataSource(private val sessionTrackingApi: SessionTrackingApi) {

    fun sendSessionTrackingInformation(sessionInfo: SessionTrackingInformation): Completable =
        sessionTrackingApi.sendTrackingInformation(sessionInfo)

}

/*
 * Forwards session tracking data to the tracking endpoint unchanged; the Completable only signals
 * whether the POST finished or failed.
 */
package com.zendemex.auth.repository.api.datasource

import com.zendemex.auth.model.raw.SessionTrackingInformation
import com.zendemex.auth.repository.api.SessionTrackingApi
import io.reactivex.rxjava3.core.Completable

class RemoteSessionDataSource(
    private val sessionTrackingApi: SessionTrackingApi,
) {

    fun sendSessionTrackingInformation(sessionInfo: SessionTrackingInformation): Completable =
        sessionTrackingApi.sendTrackingInformation(sessionInfo)
}

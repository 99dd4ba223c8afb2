/*
 * Sends the advertising id to the session repository when one is available, then emits Signal.
 */
package com.zendemex.androidapp.ui.flows.login

import com.zendemex.auth.repository.SessionRepository
import com.zendemex.base.domain.Signal
import com.zendemex.data.customer.AdvertisingIdProvider

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class SendTrackingInformationUseCase(
    private val advertisingIdProvider: AdvertisingIdProvider,
    private val sessionRepository: SessionRepository
) {

    fun build(params: Unit): Single<Signal> =
        advertisingIdProvider.getIdSingle()
            .flatMapCompletable {
                // An empty id skips the repository call and still completes with Signal, so
                // SendInstallInfoUseCase does not fail merely because no id exists.
                if (it.isNotEmpty()) {
                    sessionRepository.sendTrackingInformation(it)
                } else {
                    Completable.complete()
                }
            }
            .toSingleDefault(Signal)
}

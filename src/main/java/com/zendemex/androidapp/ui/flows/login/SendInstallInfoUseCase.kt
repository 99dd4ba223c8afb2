/*
 * Sends install information through SendCrossEngageInstallInformationUseCase and
 * SendTrackingInformationUseCase, and reports a Signal once both have finished.
 */
package com.zendemex.androidapp.ui.flows.login

import com.zendemex.androidapp.ui.flows.launch.SendCrossEngageInstallInformationUseCase
import com.zendemex.base.domain.Signal

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class SendInstallInfoUseCase(
    private val sendTrackingInformationUseCase: SendTrackingInformationUseCase,
    private val sendCrossEngageInstallInformationUseCase: SendCrossEngageInstallInformationUseCase
) {

    fun build(params: Unit): Single<Signal> {
        val completable = listOf(
            sendCrossEngageInstallInformationUseCase.build(Unit).ignoreElement(),
            sendTrackingInformationUseCase.build(Unit).ignoreElement()
        )
        // Completable.merge subscribes to both and completes only when both do; their emitted
        // values are dropped, and the first error fails the result.
        return Completable.merge(completable).toSingleDefault(Signal)
    }
}

/*
 * Sends install information to two destinations at once by merging the cross-engage and tracking
 * completables, and completes once both have completed.
 */
package com.zendemex.features.legacy.ui.flows.login.usecase

import com.zendemex.features.legacy.ui.flows.launch.SendCrossEngageInstallInformationUseCase
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable

class SendInstallInfoUseCase(
    private val sendTrackingInformationUseCase: SendTrackingInformationUseCase,
    private val sendCrossEngageInstallInformationUseCase: SendCrossEngageInstallInformationUseCase
) : CompletableUseCase<Unit> {
    override fun execute(params: Unit): Completable {
        val installInfoCompletableList = listOf(
            sendCrossEngageInstallInformationUseCase.execute(Unit),
            sendTrackingInformationUseCase.execute(Unit)
        )
        // merge subscribes to both together, and an error from either one ends the merged
        // completable with that error.
        return Completable.merge(installInfoCompletableList)
    }
}

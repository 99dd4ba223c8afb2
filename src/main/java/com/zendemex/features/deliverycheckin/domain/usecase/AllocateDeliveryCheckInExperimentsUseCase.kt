/*
 * Decides whether to activate the delivery check-in copy testing experiment. It evaluates two
 * enablement checks together, and runs the activation use case only when the copy testing check is
 * true; otherwise it completes at once. The returned Completable fails if either check or the
 * activation fails.
 */
package com.zendemex.features.deliverycheckin.domain.usecase

import com.zendemex.usecase.CompletableUseCase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class AllocateDeliveryCheckInExperimentsUseCase(
    private val activateDeliveryCheckInCopyTestingExperimentUseCase: ActivateDeliveryCheckInCopyTestingExperimentUseCase,
    private val isDeliveryCheckInCopyTestingEnabledUseCase: IsDeliveryCheckInCopyTestingEnabledUseCase,
    private val isDeliveryCheckInConceptOfChoiceEnabledUseCase: IsDeliveryCheckInConceptOfChoiceEnabledUseCase
) : CompletableUseCase<Unit> {

    override fun execute(params: Unit): Completable {
        // zip waits for both Singles and passes on only the copy testing value: (concept true,
        // copy false) completes without activating, while (concept false, copy true) activates.
        return Single
            .zip(
                isDeliveryCheckInConceptOfChoiceEnabledUseCase.get(Unit),
                isDeliveryCheckInCopyTestingEnabledUseCase.get(Unit)
            ) { _, isDeliveryCheckInCopyTestingEnabled -> isDeliveryCheckInCopyTestingEnabled }
            .flatMapCompletable { isDeliveryCheckInCopyTestingEnabled ->
                if (isDeliveryCheckInCopyTestingEnabled) {
                    activateDeliveryCheckInCopyTestingExperimentUseCase.execute(Unit)
                } else {
                    Completable.complete()
                }
            }
    }
}

/*
 * Runs the concept-of-choice check first and, once it emits, activates the copy testing experiment
 * only when the deliveryCheckInCopyTesting feature flag is on, otherwise completing at once.
 */
package com.zendemex.core.deliverycheckin.domain.usecase

import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.usecase.CompletableUseCase

import io.reactivex.rxjava3.core.Completable

class AllocateDeliveryCheckInExperimentsUseCase(
    private val activateDeliveryCheckInCopyTestingExperimentUseCase: ActivateDeliveryCheckInCopyTestingExperimentUseCase,
    private val featureFlag: FeatureFlagProvider,
    private val isDeliveryCheckInConceptOfChoiceEnabledUseCase: IsDeliveryCheckInConceptOfChoiceEnabledUseCase
) : CompletableUseCase<Unit> {

    override fun execute(params: Unit): Completable {
        // The emitted value is not inspected, but the chain waits for it, so an error there fails
        // the Completable and skips the flag check.
        return isDeliveryCheckInConceptOfChoiceEnabledUseCase.get(Unit)
            .flatMapCompletable { _ ->
                if (isCopyTestingEnabled()) {
                    activateDeliveryCheckInCopyTestingExperimentUseCase.execute(Unit)
                } else {
                    Completable.complete()
                }
            }
    }

    private fun isCopyTestingEnabled(): Boolean {
        return featureFlag.isEnabled(CP_DELIVERY_CHECK_IN_COPY_TESTING)
    }

    private companion object {
        const val CP_DELIVERY_CHECK_IN_COPY_TESTING = "deliveryCheckInCopyTesting"
    }
}

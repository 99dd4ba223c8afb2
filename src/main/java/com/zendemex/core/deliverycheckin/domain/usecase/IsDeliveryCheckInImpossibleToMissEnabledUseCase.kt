/*
 * Decides whether the impossible-to-miss delivery check-in is on. It checks a local feature flag
 * first and only then asks the experiment toggle for the current variant. Any variant other than
 * CONTROL counts as enabled.
 */
package com.zendemex.core.deliverycheckin.domain.usecase

import com.zendemex.core.deliverycheckin.domain.experiment.DeliveryCheckInImpossibleToMissExperiment
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class IsDeliveryCheckInImpossibleToMissEnabledUseCase(
    private val universalToggle: UniversalToggle,
    private val featureFlag: FeatureFlagProvider
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> =
            if (featureFlag.isEnabled(DELIVERY_CHECKIN_IMPOSSIBLE_TO_MISS_FEATURE_FLAG)) {
                universalToggle.loadCurrentVariant(DeliveryCheckInImpossibleToMissExperiment::class)
                        .map { it != DeliveryCheckInImpossibleToMissExperiment.Variation.CONTROL }
            } else{
                // With the flag off, this emits false without ever loading the experiment variant.
                Single.just(false)
            }

    private companion object {
        private const val DELIVERY_CHECKIN_IMPOSSIBLE_TO_MISS_FEATURE_FLAG = "deliveryCheckInImpossibleToMiss"
    }
}

/*
 * Decides whether time windows appear in My Deliveries by gating an experiment behind a feature
 * flag. When the flag is off, the answer is false at once and no variant is loaded. Otherwise,
 * every variant except CONTROL counts as enabled.
 */
package com.zendemex.domain.delivery.status

import com.zendemex.domain.delivery.status.experiment.TimeWindowsInMyDeliveriesExperiment
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsTimeWindowsInMyDeliveriesEnabledUseCase(
    private val featureFlagProvider: FeatureFlagProvider,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {

    private companion object {
        private const val MY_DELIVERIES_FEATURE_FLAG_KEY = "timeWindowsInMyDeliveries"
    }

    override fun get(params: Unit) =
        if (!featureFlagProvider.isEnabled(MY_DELIVERIES_FEATURE_FLAG_KEY)) {
            Single.just(false)
        } else {
            // Reached only after the flag check passes, so users without the flag never load this
            // experiment's variant.
            universalToggle.loadCurrentVariant(TimeWindowsInMyDeliveriesExperiment::class)
                .map { it != TimeWindowsInMyDeliveriesExperiment.Variation.CONTROL }
        }
}

/*
 * Loads the current variant of the early check-in experiment and emits true only when it is
 * VARIATION. Any other variant, including control, yields false.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.experiment.EarlyCheckInExperiment
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Single

class IsEarlyCheckInOptimizelyFeatureEnabledUseCase(
    private val universalToggle: UniversalToggle
) {
    fun build(params: Unit): Single<Boolean> =
        universalToggle.loadCurrentVariant(EarlyCheckInExperiment::class).map {
            it == EarlyCheckInExperiment.Variation.VARIATION
        }
}

/*
 * Decides whether seamless box downgrade is on. When the configured feature passes the toggle
 * check, the answer follows the experiment variant; otherwise it is false.
 * IsBoxMealSizeDowngradableUseCase zips this result with its other inputs.
 */
package com.zendemex.domain.menu.editable

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.menu.editable.experiment.SeamlessBoxDowngradeExperiment
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Single

class IsSeamlessBoxDowngradeEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) {

    fun build(params: Unit): Single<Boolean> {
        val configuration = configurationRepository.configuration.features.seamlessBoxDowngrade

        return if (universalToggle.isFeatureEnabled(configuration)) {
            // A true result here makes a box downgradable regardless of how the delivery compares
            // with the subscription.
            universalToggle.loadCurrentVariant(SeamlessBoxDowngradeExperiment::class)
                .map { variant -> variant != SeamlessBoxDowngradeExperiment.Variation.CONTROL }
        } else {
            Single.just(false)
        }
    }
}

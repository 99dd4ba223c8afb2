/*
 * Chooses the check-in copy-testing variation. When the feature flag is on, the variation is
 * loaded through the universal toggle for the experiment class. Otherwise it is `CONTROL` without
 * asking the toggle.
 */
package com.zendemex.features.deliverycheckin.domain.usecase

import com.zendemex.core.deliverycheckin.domain.experiment.DeliveryCheckInCopyTestingExperiment
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetDeliveryCheckInCopyTestingExperimentVariationUseCase(
    private val featureFlag: FeatureFlagProvider,
    private val universalToggle: UniversalToggle,
) : UseCase<Unit, DeliveryCheckInCopyTestingExperiment.Variation> {

    /**
     * This is a getter with no stored value, so the flag is re-read on every `get` call.
     */
    private val isEnabled: Boolean
        get() = featureFlag.isEnabled("deliveryCheckInCopyTesting")

    /**
     * The flag is checked when `get` is called, not on subscription. A `Single` obtained earlier
     * keeps the branch chosen at that moment.
     */
    override fun get(params: Unit): Single<DeliveryCheckInCopyTestingExperiment.Variation> =
        if (isEnabled) {
            universalToggle.loadCurrentVariant(DeliveryCheckInCopyTestingExperiment::class)
        } else {
            Single.just(DeliveryCheckInCopyTestingExperiment.Variation.CONTROL)
        }
}

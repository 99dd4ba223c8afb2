/*
 * Resolves the billing transparency cart variation as a Single. A feature flag gates the
 * experiment: when the flag is off, CONTROL is emitted without asking the toggle. When it is on,
 * the current variant comes from the toggle.
 */
package com.zendemex.core.billingtransparency.domain.usecase

import com.zendemex.core.billingtransparency.domain.experiment.BillingTransparencyOnCartExperiment
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetBillingTransparencyOnCartVariationUseCase(
    private val featureFlagProvider: FeatureFlagProvider,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, BillingTransparencyOnCartExperiment.Variation> {

    override fun get(params: Unit): Single<BillingTransparencyOnCartExperiment.Variation> =
        if (featureFlagProvider.isEnabled("billingTransparencyOnCart")) {
            // A failed variant load becomes CONTROL, so callers see the same result as when the
            // flag is off.
            universalToggle.loadCurrentVariant(BillingTransparencyOnCartExperiment::class)
                .onErrorReturn { BillingTransparencyOnCartExperiment.Variation.CONTROL }
        } else {
            Single.just(BillingTransparencyOnCartExperiment.Variation.CONTROL)
        }
}

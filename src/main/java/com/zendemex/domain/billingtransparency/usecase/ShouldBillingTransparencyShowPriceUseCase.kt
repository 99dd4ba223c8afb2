/*
 * Decides whether billing should show the price by loading the current variant of the billing
 * transparency experiment through the universal toggle.
 */
package com.zendemex.domain.billingtransparency.usecase

import com.zendemex.domain.billingtransparency.experiment.BillingTransparencyV2Experiment
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class ShouldBillingTransparencyShowPriceUseCase(
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {

    /**
     * Emits true only for the AMOUNT_AND_DATE variant; every other variant yields false.
     */
    override fun get(params: Unit): Single<Boolean> =
        universalToggle
            .loadCurrentVariant(BillingTransparencyV2Experiment::class)
            .map { it == BillingTransparencyV2Experiment.Variation.AMOUNT_AND_DATE }
}

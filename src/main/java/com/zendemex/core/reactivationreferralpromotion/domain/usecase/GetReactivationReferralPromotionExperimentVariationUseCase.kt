/*
 * Decides which variation of the reactivation referral promotion experiment applies, and falls
 * back to CONTROL when the feature toggle is Disabled or the remote variant cannot be loaded.
 * Otherwise it loads the current variant through the universal toggle and maps the experiment's
 * own Variation enum onto a parallel enum that has the same keys.
 */
package com.zendemex.core.reactivationreferralpromotion.domain.usecase

import com.zendemex.core.reactivationreferralpromotion.experiment.ReactivationReferralPromotionExperiment
import com.zendemex.data.configuration.FeatureLoader
import com.zendemex.data.configuration.FeatureResult
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.experimentation.Variant
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetReactivationReferralPromotionExperimentVariationUseCase(
    private val featureLoader: FeatureLoader,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, GetReactivationReferralPromotionExperimentVariationUseCase.Variation> {

    override fun get(params: Unit): Single<Variation> {
        // The toggle is read at call time, not at subscription, so a disabled feature yields an
        // immediate CONTROL and the experiment is never touched.
        val reactivationReferralPromotionFeature = featureLoader { reactivationReferralPromotionToggle }
        return if (reactivationReferralPromotionFeature is FeatureResult.Disabled) {
            Single.just(Variation.CONTROL)
        } else {
            universalToggle.loadCurrentVariant(ReactivationReferralPromotionExperiment::class)
                .map { getVariation(it) }
                .onErrorReturn { Variation.CONTROL }
        }
    }

    /**
     * The when is exhaustive, so a value added to the experiment enum will not compile until it is
     * mapped here.
     */
    private fun getVariation(variation: ReactivationReferralPromotionExperiment.Variation) =
        when (variation) {
            ReactivationReferralPromotionExperiment.Variation.CONTROL -> Variation.CONTROL
            ReactivationReferralPromotionExperiment.Variation.VARIATION_1 -> Variation.VARIATION_1
            ReactivationReferralPromotionExperiment.Variation.VARIATION_2 -> Variation.VARIATION_2
        }

    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION_1("variation_1"),
        VARIATION_2("variation_2")
    }
}

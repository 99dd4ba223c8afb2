/*
 * Defines a manually activated experiment whose key depends on the country, and hands activation
 * and variant lookup to the experiment provider. Both calls wait until subscription, and each
 * rebuilds the key from the country code at that moment.
 */
package com.zendemex.core.reactivationreferralpromotion.experiment

import com.zendemex.experimentation.ExperimentManuallyActivable
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class ReactivationReferralPromotionExperiment(
    private val countryCodeProvider: () -> String,
    private val experimentProvider: ExperimentProvider
) : ExperimentManuallyActivable<ReactivationReferralPromotionExperiment.Variation> {

    override val allVariants = Variation.values()
    override val defaultVariant = Variation.CONTROL

    override fun activate(): Completable = Completable.fromCallable {
        experimentProvider.activateExperiment(
            getExperimentKey()
        )
    }

    override fun loadRemoteState(): Single<Variation> = Single.fromCallable {
        val variationKey = experimentProvider.getExperimentVariation(
            getExperimentKey(), false
        )
        // If the provider returns a key that matches no variant, the result is CONTROL and the
        // call does not fail.
        allVariants.firstOrNull { it.key == variationKey } ?: defaultVariant
    }

    /**
     * For the country code "DE" the placeholder becomes "de", so the key ends in "-de".
     */
    private fun getExperimentKey() = EXPERIMENT_KEY
        .replace("[COUNTRY]", countryCodeProvider().lowercase())

    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION_1("variation_1"),
        VARIATION_2("variation_2")
    }

    companion object {
        private const val EXPERIMENT_KEY = "virality-referral_promotion_for_reactivated_customers-[COUNTRY]"
    }
}

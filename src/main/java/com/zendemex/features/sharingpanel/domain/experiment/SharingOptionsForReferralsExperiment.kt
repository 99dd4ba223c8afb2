/*
 * Resolves which variation of the per-country direct sharing options experiment applies to the
 * user. It falls back to control when the provider's answer matches no known variant.
 */
package com.zendemex.features.sharingpanel.domain.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.provider.ABExperimentProvider
import io.reactivex.rxjava3.core.Single

class SharingOptionsForReferralsExperiment(
    private val countryCodeProvider: () -> String,
    private val experimentProvider: ABExperimentProvider
) : Experiment<SharingOptionsForReferralsExperiment.Variation> {

    companion object {
        private const val ABTESTING_SHARING_OPTIONS_FOR_REFERRALS_TEMPLATE_KEY =
            "virality-referral_promotion_direct_sharing_options-[COUNTRY]"
    }

    /**
     * Recomputed on every read, so a changed country code applies to the next load; a country code
     * of "DE" gives "virality-referral_promotion_direct_sharing_options-de".
     */
    private val experimentKey: String
        get() = ABTESTING_SHARING_OPTIONS_FOR_REFERRALS_TEMPLATE_KEY.replace(
            oldValue = "[COUNTRY]",
            newValue = countryCodeProvider().lowercase()
        )

    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION("variation")
    }

    override val allVariants: Array<Variation> = Variation.values()
    override val defaultVariant: Variation = Variation.CONTROL

    override fun loadRemoteState(): Single<Variation> {
        // Deferred, so the provider lookup runs on each subscription, and a thrown exception
        // becomes an error signal.
        return Single.fromCallable {
            val keyFromLastUserVisitVariation = experimentProvider
                .getVariation(experimentKey)

            // Exact, case-sensitive match against "control" or "variation"; anything else yields
            // CONTROL.
            allVariants.find {
                keyFromLastUserVisitVariation == it.key
            } ?: defaultVariant
        }
    }
}

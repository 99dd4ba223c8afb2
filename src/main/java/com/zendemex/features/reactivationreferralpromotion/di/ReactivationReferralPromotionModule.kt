/*
 * Builds the reactivation referral promotion experiment from a country-code supplier and an
 * experiment provider. It is returned only as a generic Experiment with an out-projected variant
 * type.
 */
package com.zendemex.features.reactivationreferralpromotion.di

import com.zendemex.core.reactivationreferralpromotion.experiment.ReactivationReferralPromotionExperiment
import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant

class ReactivationReferralPromotionModule {
    /**
     * The country code is passed on as a lambda and is not resolved here.
     */
    fun provideHelloFriendsChallengeExperiment(
        countryCodeProvider: () -> String,
        experimentProvider: ExperimentProvider,
    ): Experiment<out Variant> {
        return ReactivationReferralPromotionExperiment(
            countryCodeProvider = countryCodeProvider,
            experimentProvider = experimentProvider,
        )
    }
}

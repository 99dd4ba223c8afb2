/*
 * Builds the referral sharing-options experiment from a country code supplier and an A/B provider,
 * handing it out as the generic Experiment<out Variant> type.
 */
package com.zendemex.features.sharingpanel.di

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.provider.ABExperimentProvider
import com.zendemex.features.sharingpanel.domain.experiment.SharingOptionsForReferralsExperiment

class SharingPanelModule {
    fun provideSharingOptionsForReferralsExperiment(
        countryCodeProvider: () -> String,
        experimentProvider: ABExperimentProvider
    ): Experiment<out Variant> = SharingOptionsForReferralsExperiment(countryCodeProvider, experimentProvider)
}

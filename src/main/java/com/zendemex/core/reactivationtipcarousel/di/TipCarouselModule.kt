/*
 * Builds the set of reactivation tip experiments to register: the follow-up experiment reads its
 * state from the experiment provider, and the relocation experiment from the country feature
 * loader.
 */
package com.zendemex.core.reactivationtipcarousel.di

import com.zendemex.core.reactivationtipcarousel.domain.experiment.HomeReactivationTipListFollowUpExperiment
import com.zendemex.core.reactivationtipcarousel.domain.experiment.ReactivationTipListRelocationExperiment
import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.loader.FeatureLoaderForCountry

class TipCarouselModule {

    fun provideRegisteredExperiments(
        loader: FeatureLoaderForCountry,
        experimentProvider: ExperimentProvider
    ): Set<@JvmSuppressWildcards Experiment<out Variant>> {
        return setOf(
            HomeReactivationTipListFollowUpExperiment(experimentProvider),
            ReactivationTipListRelocationExperiment(loader)
        )
    }
}

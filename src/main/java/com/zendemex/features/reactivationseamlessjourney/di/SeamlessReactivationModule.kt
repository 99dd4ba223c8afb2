/*
 * Builds the set of experiments that the seamless reactivation feature registers: the native
 * journey experiment reads its state through the country feature loader, and the edit button
 * experiment reads its state through the experiment provider.
 */
package com.zendemex.features.reactivationseamlessjourney.di

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.loader.FeatureLoaderForCountry
import com.zendemex.features.reactivationseamlessjourney.experiment.ReactivationSeamlessNativeJourneyExperiment
import com.zendemex.features.reactivationseamlessjourney.experiment.SeamlessReactivationEditButtonExperiment

class SeamlessReactivationModule {

    /**
     * Each call builds new instances of both experiments.
     */
    fun provideRegisteredExperiments(
        loader: FeatureLoaderForCountry,
        experimentProvider: ExperimentProvider
    ): Set<Experiment<out Variant>> =
        setOf(
            ReactivationSeamlessNativeJourneyExperiment(loader),
            SeamlessReactivationEditButtonExperiment(experimentProvider),
        )
}

/*
 * Exposes a companion factory that builds a CollectionsAndFilteringExperiment from a country code
 * function and both experimentation providers.
 */
package com.zendemex.food.collections.di

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.provider.ExperimentDataProvider
import com.zendemex.experimentation.provider.FeatureExperimentProvider
import com.zendemex.food.collections.domain.experiment.CollectionsAndFilteringExperiment

abstract class CollectionsDomainModule {

    companion object {

        /**
         * Returns the concrete experiment typed as Experiment<out Variant>, so callers only see
         * the generic contract. The country code lambda is passed on without being evaluated here.
         */
        fun provideCollectionsExperiment(
            countryCodeProvider: () -> String,
            featureExperimentProvider: FeatureExperimentProvider,
            experimentDataProvider: ExperimentDataProvider,
        ): Experiment<out Variant> = CollectionsAndFilteringExperiment(
            countryCodeProvider = countryCodeProvider,
            featureExperimentProvider = featureExperimentProvider,
            experimentDataProvider = experimentDataProvider,
        )
    }
}

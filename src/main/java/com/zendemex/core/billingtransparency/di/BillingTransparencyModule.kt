/*
 * Adds the billing transparency on cart experiment, built from the injected ABExperimentProvider,
 * to Dagger's multibound set of Experiment<out Variant>, so any consumer of that set gets it along
 * with the other registered experiments.
 */
package com.zendemex.core.billingtransparency.di

import com.zendemex.core.billingtransparency.domain.experiment.BillingTransparencyOnCartExperiment
import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.provider.ABExperimentProvider
import dagger.Provides
import dagger.multibindings.IntoSet

abstract class BillingTransparencyModule {
    companion object {

        @Provides
        @IntoSet
        fun provideRegisteredExperiments(
            experimentProvider: ABExperimentProvider
        ): Experiment<out Variant> = BillingTransparencyOnCartExperiment(experimentProvider)
    }
}

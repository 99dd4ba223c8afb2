/*
 * Registers the reactivation My Menu urgency banner experiment, built with the given provider, as
 * a one-element set of experiments.
 */
package com.zendemex.features.reactivationmymenu.di

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant
import com.zendemex.features.reactivationmymenu.experiment.ReactivationMyMenuUrgencyBannerExperiment

class ReactivationMyMenuModule {
    /**
     * Each call builds a new experiment instance from the provider passed in.
     */
    fun provideRegisteredExperiments(
        experimentProvider: ExperimentProvider
    ): Set<Experiment<out Variant>> = setOf(
        ReactivationMyMenuUrgencyBannerExperiment(experimentProvider)
    )
}

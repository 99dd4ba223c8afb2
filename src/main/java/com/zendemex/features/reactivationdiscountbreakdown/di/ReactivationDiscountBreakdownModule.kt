/*
 * Supplies the experiments this feature registers: a one-element set holding the reactivation
 * discount breakdown experiment built from the given provider.
 */
package com.zendemex.features.reactivationdiscountbreakdown.di

import com.zendemex.core.reactivationsection.experiments.ReactivationDiscountBreakdownExperiment
import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant

class ReactivationDiscountBreakdownModule {
    fun provideRegisteredExperiments(experimentProvider: ExperimentProvider): Set<Experiment<out Variant>> {
        return setOf(
            ReactivationDiscountBreakdownExperiment(experimentProvider),
        )
    }
}

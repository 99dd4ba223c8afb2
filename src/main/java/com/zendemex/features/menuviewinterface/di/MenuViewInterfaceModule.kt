/*
 * Supplies the menu view interface experiment to dependency wiring and exposes it only as
 * Experiment<out Variant>. The country code lambda is passed through without being called, so the
 * experiment reads the current country each time it looks up a key.
 */
package com.zendemex.features.menuviewinterface.di

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant
import com.zendemex.features.menuviewinterface.domain.experiment.MenuViewInterfaceExperiment

abstract class MenuViewInterfaceModule {

    companion object {
        fun provideMenuViewInterfaceExperiment(
            countryCodeProvider: () -> String,
            experimentProvider: ExperimentProvider
        ): Experiment<out Variant> = MenuViewInterfaceExperiment(
            countryCodeProvider,
            experimentProvider
        )
    }
}

/*
 * Supplies the reactivation native voucher experiment for registration, built from the given
 * ExperimentProvider.
 */
package com.zendemex.features.reactivationnativevoucher.di

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant
import com.zendemex.features.reactivationnativevoucher.experiment.ReactivationNativeVoucherExperiment

class ReactivationNativeVoucherModule {

    /**
     * Returns a set with one element; a new experiment instance is created on every call.
     */
    fun provideRegisteredExperiments(
        experimentProvider: ExperimentProvider
    ): Set<Experiment<out Variant>> = setOf(ReactivationNativeVoucherExperiment(experimentProvider))
}

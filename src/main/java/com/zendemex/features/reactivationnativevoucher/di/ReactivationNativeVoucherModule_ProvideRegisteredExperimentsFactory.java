/*
 * Produces the registered-experiment set for the native voucher feature: get() resolves an
 * ExperimentProvider and hands it with the stored ReactivationNativeVoucherModule to the static
 * provideRegisteredExperiments. That static method does the real work through the module and is
 * the single place where the result is checked.
 */
package com.zendemex.features.reactivationnativevoucher.di;

import com.zendemex.experimentation.Experiment;
import com.zendemex.experimentation.ExperimentProvider;
import com.zendemex.experimentation.Variant;

import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class ReactivationNativeVoucherModule_ProvideRegisteredExperimentsFactory implements Provider<Set<Experiment<? extends Variant>>> {
  private final ReactivationNativeVoucherModule module;

  private final Provider<ExperimentProvider> experimentProvider;

  public ReactivationNativeVoucherModule_ProvideRegisteredExperimentsFactory(
      ReactivationNativeVoucherModule module, Provider<ExperimentProvider> experimentProvider) {
    this.module = module;
    this.experimentProvider = experimentProvider;
  }

  @Override
  public Set<Experiment<? extends Variant>> get() {
    // The module instance is fixed at construction, but the ExperimentProvider is looked up anew
    // on each call.
    return provideRegisteredExperiments(module, experimentProvider.get());
  }

  public static Set<Experiment<? extends Variant>> provideRegisteredExperiments(
      ReactivationNativeVoucherModule instance, ExperimentProvider provider) {
    // A null return from the module ends in a NullPointerException here instead of being passed
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideRegisteredExperiments(provider));
  }
}

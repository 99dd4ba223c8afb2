/*
 * Supplies the set of experiments registered by ReactivationDiscountBreakdownModule. It calls
 * provideRegisteredExperiments on a held module instance with an ExperimentProvider resolved at
 * get time. The module object is kept because that provides method is an instance method, while
 * the ExperimentProvider is resolved on each call. A null set from the module is rejected by
 * Preconditions.checkNotNullFromProvides, so callers never receive null.
 */
package com.zendemex.features.reactivationdiscountbreakdown.di;

import com.zendemex.experimentation.Experiment;
import com.zendemex.experimentation.ExperimentProvider;
import com.zendemex.experimentation.Variant;

import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class ReactivationDiscountBreakdownModule_ProvideRegisteredExperimentsFactory implements Provider {
  private final ReactivationDiscountBreakdownModule module;

  private final Provider<ExperimentProvider> experimentProvider;

  public ReactivationDiscountBreakdownModule_ProvideRegisteredExperimentsFactory(
      ReactivationDiscountBreakdownModule module,
      Provider<ExperimentProvider> experimentProvider) {
    this.module = module;
    this.experimentProvider = experimentProvider;
  }

  @Override
  public Set<Experiment<? extends Variant>> get() {
    return provideRegisteredExperiments(module, experimentProvider.get());
  }

  public static ReactivationDiscountBreakdownModule_ProvideRegisteredExperimentsFactory create(
      ReactivationDiscountBreakdownModule module,
      Provider<ExperimentProvider> experimentProvider) {
    return new ReactivationDiscountBreakdownModule_ProvideRegisteredExperimentsFactory(module, experimentProvider);
  }

  /**
   * Takes values already resolved, so it can be used without the provider field.
   */
  public static Set<Experiment<? extends Variant>> provideRegisteredExperiments(
      ReactivationDiscountBreakdownModule instance, ExperimentProvider experimentProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegisteredExperiments(experimentProvider));
  }
}

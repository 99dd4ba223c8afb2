/*
 * Supplies an Experiment by passing an ABExperimentProvider to
 * BillingTransparencyModule.Companion.provideRegisteredExperiments. get fetches that argument from
 * its provider each time. The static method lets callers skip the provider and pass an instance
 * directly.
 */
package com.zendemex.core.billingtransparency.di;

import com.zendemex.experimentation.Experiment;
import com.zendemex.experimentation.Variant;
import com.zendemex.experimentation.provider.ABExperimentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingTransparencyModule_Companion_ProvideRegisteredExperimentsFactory implements Factory<Experiment<? extends Variant>> {
  private final Provider<ABExperimentProvider> abExperimentProvider;

  public BillingTransparencyModule_Companion_ProvideRegisteredExperimentsFactory(
      Provider<ABExperimentProvider> abExperimentProvider) {
    this.abExperimentProvider = abExperimentProvider;
  }

  /**
   * Nothing is cached here: every call reads the provider again and invokes the module method
   * again.
   */
  @Override
  public Experiment<? extends Variant> get() {
    return provideRegisteredExperiments(abExperimentProvider.get());
  }

  public static BillingTransparencyModule_Companion_ProvideRegisteredExperimentsFactory create(
      Provider<ABExperimentProvider> abExperimentProvider) {
    return new BillingTransparencyModule_Companion_ProvideRegisteredExperimentsFactory(abExperimentProvider);
  }

  public static Experiment<? extends Variant> provideRegisteredExperiments(
      ABExperimentProvider abExperimentProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // never reaches the place it is injected.
    return Preconditions.checkNotNullFromProvides(BillingTransparencyModule.Companion.provideRegisteredExperiments(abExperimentProvider));
  }
}

/*
 * Builds the set of registered experiments for this feature by passing an ExperimentProvider to
 * ReactivationMyMenuModule.provideRegisteredExperiments. The instance get() resolves that provider
 * on each call and delegates to the static method, which callers holding an already-resolved
 * ExperimentProvider can use directly.
 */
package com.zendemex.features.reactivationmymenu.di;

import com.zendemex.experimentation.Experiment;
import com.zendemex.experimentation.ExperimentProvider;
import com.zendemex.experimentation.Variant;

import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class ReactivationMyMenuModule_ProvideRegisteredExperimentsFactory implements Provider<Set<Experiment<? extends Variant>>> {
  private final ReactivationMyMenuModule module;

  private final Provider<ExperimentProvider> experimentProvider;

  public ReactivationMyMenuModule_ProvideRegisteredExperimentsFactory(ReactivationMyMenuModule module,
      Provider<ExperimentProvider> experimentProvider) {
    this.module = module;
    this.experimentProvider = experimentProvider;
  }

  @Override
  public Set<Experiment<? extends Variant>> get() {
    // The ExperimentProvider is pulled from its Provider here on every get(), not in the
    // constructor, so resolution waits until a set is actually requested.
    return provideRegisteredExperiments(module, experimentProvider.get());
  }

  public static Set<Experiment<? extends Variant>> provideRegisteredExperiments(
      ReactivationMyMenuModule instance, ExperimentProvider provider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // set never reaches a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideRegisteredExperiments(provider));
  }
}

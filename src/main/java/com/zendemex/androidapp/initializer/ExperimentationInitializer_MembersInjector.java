/*
 * Sets the experimentationProvider field of an ExperimentationInitializer from its provider when
 * injectMembers is called.
 */
package com.zendemex.androidapp.initializer;

import com.zendemex.experimentation.api.provider.ExperimentationProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExperimentationInitializer_MembersInjector implements MembersInjector<ExperimentationInitializer> {
  private final Provider<ExperimentationProvider> experimentationProviderProvider;

  public ExperimentationInitializer_MembersInjector(Provider<ExperimentationProvider> experimentationProviderProvider) {
    this.experimentationProviderProvider = experimentationProviderProvider;
  }

  @Override
  public void injectMembers(ExperimentationInitializer instance) {
    // A fresh lookup happens on each injection; repeated calls overwrite the field with the
    // provider's latest result.
    injectExperimentationProvider(instance, experimentationProviderProvider.get());
  }

  public static void injectExperimentationProvider(ExperimentationInitializer instance,
      ExperimentationProvider experimentationProvider) {
    // Direct field write with no check, so the field must be reachable from this package and may
    // hold null.
    instance.experimentationProvider = experimentationProvider;
  }
}

package com.zendemex.androidapp.initializer;

import com.zendemex.experimentation.api.provider.ExperimentationProvider;

import dagger.MembersInjector;

/**
 * Writes the experimentation provider into the initializer's field, unset until injected.
 */
public final class ExperimentationInitializer_MembersInjector implements MembersInjector<ExperimentationInitializer> {
  public static void injectExperimentationProvider(ExperimentationInitializer instance,
      ExperimentationProvider experimentationProvider) {
    instance.experimentationProvider = experimentationProvider;
  }
}

/*
 * Yields the Experiment for shortened sharing URLs by passing an ExperimentProvider and a
 * country-code function to SharingOptionsModule.provideHelloFriendsShortenUrlExperiment. The
 * fields store the country code before the ExperimentProvider, but the static method and the
 * module take the ExperimentProvider first, and get() follows that parameter order.
 */
package com.zendemex.hellofriends.sharingoptions.di;

import com.zendemex.experimentation.Experiment;
import com.zendemex.experimentation.ExperimentProvider;
import com.zendemex.experimentation.Variant;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class SharingOptionsModule_ProvideHelloFriendsShortenUrlExperimentFactory implements Provider<Experiment<? extends Variant>> {
  private final SharingOptionsModule module;

  /**
   * Holds a provider of a function, so the module receives something it can call for the country
   * code instead of a fixed string.
   */
  private final Provider<Function0<String>> countryCodeProvider;

  private final Provider<ExperimentProvider> experimentProvider;

  public SharingOptionsModule_ProvideHelloFriendsShortenUrlExperimentFactory(
      SharingOptionsModule module,
      Provider<Function0<String>> countryCodeProvider,
      Provider<ExperimentProvider> experimentProvider) {
    this.module = module;
    this.countryCodeProvider = countryCodeProvider;
    this.experimentProvider = experimentProvider;
  }

  @Override
  public Experiment<? extends Variant> get() {
    // The dependencies are resolved in parameter order, experiment provider then country code,
    // which differs from the field order. The two types differ, so swapping them would not
    // compile.
    return provideHelloFriendsShortenUrlExperiment(module, experimentProvider.get(), countryCodeProvider.get());
  }

  public static Experiment<? extends Variant> provideHelloFriendsShortenUrlExperiment(
      SharingOptionsModule instance, ExperimentProvider experimentProvider,
      Function0<String> countryCode) {
    // A null experiment from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideHelloFriendsShortenUrlExperiment(experimentProvider, countryCode));
  }
}

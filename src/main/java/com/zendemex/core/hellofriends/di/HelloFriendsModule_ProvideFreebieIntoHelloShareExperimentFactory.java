/*
 * Supplies an Experiment from the module to Dagger: each get() resolves an ABExperimentProvider
 * and a country-code supplier from their providers, passes them to the module's provide method
 * through the static helper, and fails if that method returns null. Nothing is cached here, so
 * every get() calls the module method again.
 */
package com.zendemex.core.hellofriends.di;

import com.zendemex.experimentation.Experiment;
import com.zendemex.experimentation.Variant;
import com.zendemex.experimentation.provider.ABExperimentProvider;
import kotlin.jvm.functions.Function0;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelloFriendsModule_ProvideFreebieIntoHelloShareExperimentFactory implements Factory<Experiment<? extends Variant>> {
  private final HelloFriendsModule module;

  private final Provider<ABExperimentProvider> experimentProviderProvider;

  /**
   * Supplies a Function0 rather than a String, so the module receives a callable for the country
   * code instead of a fixed value.
   */
  private final Provider<Function0<String>> countryCodeProviderProvider;

  public HelloFriendsModule_ProvideFreebieIntoHelloShareExperimentFactory(HelloFriendsModule module, Provider<ABExperimentProvider> experimentProviderProvider, Provider<Function0<String>> countryCodeProviderProvider) {
    this.module = module;
    this.experimentProviderProvider = experimentProviderProvider;
    this.countryCodeProviderProvider = countryCodeProviderProvider;
  }

  @Override
  public Experiment<? extends Variant> get() {
    return provideFreebieIntoHelloShareExperiment(module, experimentProviderProvider.get(), countryCodeProviderProvider.get());
  }

  public static HelloFriendsModule_ProvideFreebieIntoHelloShareExperimentFactory create(HelloFriendsModule module, Provider<ABExperimentProvider> experimentProviderProvider, Provider<Function0<String>> countryCodeProviderProvider) {
    return new HelloFriendsModule_ProvideFreebieIntoHelloShareExperimentFactory(module, experimentProviderProvider, countryCodeProviderProvider);
  }

  /**
   * Callable without a factory instance; checkNotNullFromProvides throws if the module method
   * returns null, so a null experiment is never handed out.
   */
  public static Experiment<? extends Variant> provideFreebieIntoHelloShareExperiment(HelloFriendsModule instance, ABExperimentProvider experimentProvider, Function0<String> countryCodeProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideFreebieIntoHelloShareExperiment(experimentProvider, countryCodeProvider));
  }
}

/*
 * Supplies the Experiment<? extends Variant> built by
 * HelloFriendsModule.provideHelloFriendsNewLayoutExperiment from an ABExperimentProvider and a
 * visitor-id function. get resolves both providers. The static method then asks the module for the
 * experiment and fails with a NullPointerException if the module returns null.
 */
package com.zendemex.features.hellofriends.di;

import com.zendemex.experimentation.Experiment;
import com.zendemex.experimentation.Variant;
import com.zendemex.experimentation.provider.ABExperimentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class HelloFriendsModule_ProvideHelloFriendsNewLayoutExperimentFactory implements Factory<Experiment<? extends Variant>> {
  private final HelloFriendsModule module;

  private final Provider<ABExperimentProvider> abExperimentProviderProvider;

  /**
   * Yields a Kotlin Function0<String>, which is a callable rather than a string, so the module
   * receives a way to read the visitor id instead of a fixed value.
   */
  private final Provider<Function0<String>> getVisitorIdProvider;

  public HelloFriendsModule_ProvideHelloFriendsNewLayoutExperimentFactory(
      HelloFriendsModule module,
      Provider<ABExperimentProvider> abExperimentProviderProvider,
      Provider<Function0<String>> getVisitorIdProvider) {
    this.module = module;
    this.abExperimentProviderProvider = abExperimentProviderProvider;
    this.getVisitorIdProvider = getVisitorIdProvider;
  }

  @Override
  public Experiment<? extends Variant> get() {
    // Following Java's left-to-right argument order, the ABExperimentProvider is resolved before
    // the visitor-id function, and both are resolved again on every call.
    return provideHelloFriendsNewLayoutExperiment(module, abExperimentProviderProvider.get(), getVisitorIdProvider.get());
  }

  public static HelloFriendsModule_ProvideHelloFriendsNewLayoutExperimentFactory create(
      HelloFriendsModule module,
      Provider<ABExperimentProvider> abExperimentProviderProvider,
      Provider<Function0<String>> getVisitorIdProvider) {
    return new HelloFriendsModule_ProvideHelloFriendsNewLayoutExperimentFactory(module, abExperimentProviderProvider, getVisitorIdProvider);
  }

  public static Experiment<? extends Variant> provideHelloFriendsNewLayoutExperiment(
      HelloFriendsModule instance, ABExperimentProvider abExperimentProvider,
      Function0<String> getVisitorId) {
    return Preconditions.checkNotNullFromProvides(instance.provideHelloFriendsNewLayoutExperiment(abExperimentProvider, getVisitorId));
  }
}

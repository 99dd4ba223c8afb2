/*
 * Supplies the Experiment<? extends Variant> returned by
 * HelloFriendsModule.provideHelloFriendsHelloShareCardDisableFeature for a given
 * FeatureExperimentProvider. The factory stores the module and a provider of that
 * FeatureExperimentProvider. Each get resolves the provider and calls the static method, which
 * guards against a null result from the module by throwing a NullPointerException.
 */
package com.zendemex.features.hellofriends.di;

import com.zendemex.experimentation.Experiment;
import com.zendemex.experimentation.Variant;
import com.zendemex.experimentation.provider.FeatureExperimentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelloFriendsModule_ProvideHelloFriendsHelloShareCardDisableFeatureFactory implements Factory<Experiment<? extends Variant>> {
  private final HelloFriendsModule module;

  private final Provider<FeatureExperimentProvider> featureExperimentProviderProvider;

  public HelloFriendsModule_ProvideHelloFriendsHelloShareCardDisableFeatureFactory(
      HelloFriendsModule module,
      Provider<FeatureExperimentProvider> featureExperimentProviderProvider) {
    this.module = module;
    this.featureExperimentProviderProvider = featureExperimentProviderProvider;
  }

  @Override
  public Experiment<? extends Variant> get() {
    // Nothing is remembered between calls, so each get asks the module again using the provider's
    // current value.
    return provideHelloFriendsHelloShareCardDisableFeature(module, featureExperimentProviderProvider.get());
  }

  public static HelloFriendsModule_ProvideHelloFriendsHelloShareCardDisableFeatureFactory create(
      HelloFriendsModule module,
      Provider<FeatureExperimentProvider> featureExperimentProviderProvider) {
    return new HelloFriendsModule_ProvideHelloFriendsHelloShareCardDisableFeatureFactory(module, featureExperimentProviderProvider);
  }

  /**
   * Callers see only Variant, because the wildcard leaves the concrete Variant subtype to the
   * module.
   */
  public static Experiment<? extends Variant> provideHelloFriendsHelloShareCardDisableFeature(
      HelloFriendsModule instance, FeatureExperimentProvider featureExperimentProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideHelloFriendsHelloShareCardDisableFeature(featureExperimentProvider));
  }
}

/*
 * Produces the Experiment<? extends Variant> that HelloFriendsModule derives from a
 * FeatureExperimentProvider in provideHelloFriendsFreebieCardDisableFeature. get resolves the
 * FeatureExperimentProvider from its provider on each call and passes it, with the module, to the
 * static method. That method rejects a null result with a NullPointerException.
 */
package com.zendemex.features.hellofriends.di;

import com.zendemex.experimentation.Experiment;
import com.zendemex.experimentation.Variant;
import com.zendemex.experimentation.provider.FeatureExperimentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelloFriendsModule_ProvideHelloFriendsFreebieCardDisableFeatureFactory implements Factory<Experiment<? extends Variant>> {
  private final HelloFriendsModule module;

  private final Provider<FeatureExperimentProvider> featureExperimentProviderProvider;

  public HelloFriendsModule_ProvideHelloFriendsFreebieCardDisableFeatureFactory(
      HelloFriendsModule module,
      Provider<FeatureExperimentProvider> featureExperimentProviderProvider) {
    this.module = module;
    this.featureExperimentProviderProvider = featureExperimentProviderProvider;
  }

  @Override
  public Experiment<? extends Variant> get() {
    // This factory keeps no result between calls; each get reruns the module method with whatever
    // the provider yields.
    return provideHelloFriendsFreebieCardDisableFeature(module, featureExperimentProviderProvider.get());
  }

  public static HelloFriendsModule_ProvideHelloFriendsFreebieCardDisableFeatureFactory create(
      HelloFriendsModule module,
      Provider<FeatureExperimentProvider> featureExperimentProviderProvider) {
    return new HelloFriendsModule_ProvideHelloFriendsFreebieCardDisableFeatureFactory(module, featureExperimentProviderProvider);
  }

  /**
   * The wildcard type leaves the concrete Variant subtype to the module, so callers see only
   * Variant.
   */
  public static Experiment<? extends Variant> provideHelloFriendsFreebieCardDisableFeature(
      HelloFriendsModule instance, FeatureExperimentProvider featureExperimentProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideHelloFriendsFreebieCardDisableFeature(featureExperimentProvider));
  }
}

/*
 * Supplies an Experiment<? extends Variant> from
 * HelloFriendsModule.provideHelloFriendsReplaceCreditAchievementPanelExperiment, given an
 * ABExperimentProvider from its provider. Unlike the HelloFriendsModule experiment factories
 * beside it, it takes no customer-id function, so the module method receives only the experiment
 * provider. get() delegates to the static helper, which rejects a null result.
 */
package com.zendemex.features.hellofriends.di;

import com.zendemex.experimentation.Experiment;
import com.zendemex.experimentation.Variant;
import com.zendemex.experimentation.provider.ABExperimentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelloFriendsModule_ProvideHelloFriendsReplaceCreditAchievementPanelExperimentFactory implements Factory<Experiment<? extends Variant>> {
  private final HelloFriendsModule module;

  private final Provider<ABExperimentProvider> abExperimentProviderProvider;

  public HelloFriendsModule_ProvideHelloFriendsReplaceCreditAchievementPanelExperimentFactory(
      HelloFriendsModule module,
      Provider<ABExperimentProvider> abExperimentProviderProvider) {
    this.module = module;
    this.abExperimentProviderProvider = abExperimentProviderProvider;
  }

  @Override
  public Experiment<? extends Variant> get() {
    // The experiment provider is resolved on every call, and no Experiment is kept between calls.
    return provideHelloFriendsReplaceCreditAchievementPanelExperiment(module, abExperimentProviderProvider.get());
  }

  public static HelloFriendsModule_ProvideHelloFriendsReplaceCreditAchievementPanelExperimentFactory create(
      HelloFriendsModule module,
      Provider<ABExperimentProvider> abExperimentProviderProvider) {
    return new HelloFriendsModule_ProvideHelloFriendsReplaceCreditAchievementPanelExperimentFactory(module, abExperimentProviderProvider);
  }

  public static Experiment<? extends Variant> provideHelloFriendsReplaceCreditAchievementPanelExperiment(
      HelloFriendsModule module, ABExperimentProvider abExperimentProvider) {
    // This throws a NullPointerException if the module method returns null, so callers always
    // receive an Experiment instance.
    return Preconditions.checkNotNullFromProvides(module.provideHelloFriendsReplaceCreditAchievementPanelExperiment(abExperimentProvider));
  }
}

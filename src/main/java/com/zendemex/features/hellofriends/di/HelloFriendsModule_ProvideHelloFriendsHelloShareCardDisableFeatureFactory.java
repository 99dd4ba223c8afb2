package com.zendemex.features.hellofriends.di;

import com.zendemex.experimentation.Experiment;
import com.zendemex.experimentation.Variant;
import com.zendemex.experimentation.provider.FeatureExperimentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelloFriendsModule_ProvideHelloFriendsHelloShareCardDisableFeatureFactory implements Factory<Experiment<? extends Variant>> {
  /**
   * Returns the experiment gating the HelloShare card; a null from the module raises an exception
   * here.
   */
  public static Experiment<? extends Variant> provideHelloFriendsHelloShareCardDisableFeature(
      HelloFriendsModule instance, FeatureExperimentProvider featureExperimentProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideHelloFriendsHelloShareCardDisableFeature(featureExperimentProvider));
  }
}

package com.zendemex.features.hellofriends.di;

import com.zendemex.experimentation.Experiment;
import com.zendemex.experimentation.Variant;
import com.zendemex.experimentation.provider.FeatureExperimentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelloFriendsModule_ProvideHelloFriendsFreebieCardDisableFeatureFactory implements Factory<Experiment<? extends Variant>> {
  /**
   * Returns the experiment gating the freebie card; the module's result is checked non-null before
   * it is handed out.
   */
  public static Experiment<? extends Variant> provideHelloFriendsFreebieCardDisableFeature(
      HelloFriendsModule instance, FeatureExperimentProvider featureExperimentProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideHelloFriendsFreebieCardDisableFeature(featureExperimentProvider));
  }
}

package com.zendemex.features.hellofriends.di;

import com.zendemex.experimentation.Experiment;
import com.zendemex.experimentation.Variant;
import com.zendemex.experimentation.provider.ABExperimentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

public final class HelloFriendsModule_ProvideHelloFriendsNewLayoutExperimentFactory implements Factory<Experiment<? extends Variant>> {
  /**
   * getVisitorId is passed as a function, so the module can read the visitor id when it needs it
   * instead of at binding time; the result must be non-null.
   */
  public static Experiment<? extends Variant> provideHelloFriendsNewLayoutExperiment(
      HelloFriendsModule instance, ABExperimentProvider abExperimentProvider,
      Function0<String> getVisitorId) {
    return Preconditions.checkNotNullFromProvides(instance.provideHelloFriendsNewLayoutExperiment(abExperimentProvider, getVisitorId));
  }
}

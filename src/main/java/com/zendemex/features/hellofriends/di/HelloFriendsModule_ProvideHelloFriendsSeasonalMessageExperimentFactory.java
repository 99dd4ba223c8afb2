package com.zendemex.features.hellofriends.di;

import com.zendemex.experimentation.Experiment;
import com.zendemex.experimentation.Variant;
import com.zendemex.experimentation.provider.ABExperimentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

/**
 * Provides the seasonal message experiment; the customer id is read through the Function0 when
 * needed.
 */
public final class HelloFriendsModule_ProvideHelloFriendsSeasonalMessageExperimentFactory implements Factory<Experiment<? extends Variant>> {
  public static Experiment<? extends Variant> provideHelloFriendsSeasonalMessageExperiment(
      HelloFriendsModule module, ABExperimentProvider abExperimentProvider,
      Function0<String> customerId) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideHelloFriendsSeasonalMessageExperiment(abExperimentProvider, customerId));
  }
}

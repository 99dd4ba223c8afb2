package com.zendemex.features.hellofriends.di;

import com.zendemex.experimentation.Experiment;
import com.zendemex.experimentation.Variant;
import com.zendemex.experimentation.provider.ABExperimentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

/**
 * Provides the no commitment experiment; the customer id function is forwarded unchanged to the
 * module method.
 */
public final class HelloFriendsModule_ProvideHelloFriendsNoCommitmentExperimentFactory implements Factory<Experiment<? extends Variant>> {
  public static Experiment<? extends Variant> provideHelloFriendsNoCommitmentExperiment(
      HelloFriendsModule module, ABExperimentProvider abExperimentProvider,
      Function0<String> customerId) {
    // Throws if the module returns null, so injected experiments are never null.
    return Preconditions.checkNotNullFromProvides(module.provideHelloFriendsNoCommitmentExperiment(abExperimentProvider, customerId));
  }
}

/*
 * Supplies the LoyaltyChallengeDynamicTranslationsFeatureFlagState interface to Dagger by handing
 * the Default implementation from its provider to the module's binds method. create() only stores
 * the module and provider, get() resolves the provider on each call, and the static helper wraps
 * the module's result in a null check.
 */
package com.zendemex.core.loyaltychallenge.di;

import com.zendemex.core.loyaltychallenge.featureflag.DefaultLoyaltyChallengeDynamicTranslationsFeatureFlagState;
import com.zendemex.core.loyaltychallenge.featureflag.LoyaltyChallengeDynamicTranslationsFeatureFlagState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyChallengeModule_BindsLoyaltyChallengeDynamicTranslationsFeatureFlagStateFactory implements Factory<LoyaltyChallengeDynamicTranslationsFeatureFlagState> {
  private final LoyaltyChallengeModule module;

  /**
   * This provider is typed to the concrete Default class; the module method receives that concrete
   * type, and its result is handed out as the interface type.
   */
  private final Provider<DefaultLoyaltyChallengeDynamicTranslationsFeatureFlagState> featureFlagStateProvider;

  public LoyaltyChallengeModule_BindsLoyaltyChallengeDynamicTranslationsFeatureFlagStateFactory(LoyaltyChallengeModule module, Provider<DefaultLoyaltyChallengeDynamicTranslationsFeatureFlagState> featureFlagStateProvider) {
    this.module = module;
    this.featureFlagStateProvider = featureFlagStateProvider;
  }

  @Override
  public LoyaltyChallengeDynamicTranslationsFeatureFlagState get() {
    return bindsLoyaltyChallengeDynamicTranslationsFeatureFlagState(module, featureFlagStateProvider.get());
  }

  public static LoyaltyChallengeModule_BindsLoyaltyChallengeDynamicTranslationsFeatureFlagStateFactory create(LoyaltyChallengeModule module, Provider<DefaultLoyaltyChallengeDynamicTranslationsFeatureFlagState> featureFlagStateProvider) {
    return new LoyaltyChallengeModule_BindsLoyaltyChallengeDynamicTranslationsFeatureFlagStateFactory(module, featureFlagStateProvider);
  }

  public static LoyaltyChallengeDynamicTranslationsFeatureFlagState bindsLoyaltyChallengeDynamicTranslationsFeatureFlagState(LoyaltyChallengeModule instance, DefaultLoyaltyChallengeDynamicTranslationsFeatureFlagState featureFlagState) {
    // A null from the module method raises a NullPointerException here instead of entering the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.bindsLoyaltyChallengeDynamicTranslationsFeatureFlagState(featureFlagState));
  }
}

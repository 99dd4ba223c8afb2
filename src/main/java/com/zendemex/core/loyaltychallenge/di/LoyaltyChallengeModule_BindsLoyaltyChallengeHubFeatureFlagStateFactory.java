/*
 * Supplies a LoyaltyChallengeHubFeatureFlagState by handing a
 * DefaultLoyaltyChallengeHubFeatureFlagState from its provider to
 * LoyaltyChallengeModule.bindsLoyaltyChallengeHubFeatureFlagState. Requests for the interface type
 * are therefore met through the default type's provider. get() and the static helper share one
 * path, and the helper rejects a null result.
 */
package com.zendemex.core.loyaltychallenge.di;

import com.zendemex.core.loyaltychallenge.featureflag.DefaultLoyaltyChallengeHubFeatureFlagState;
import com.zendemex.core.loyaltychallenge.featureflag.LoyaltyChallengeHubFeatureFlagState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyChallengeModule_BindsLoyaltyChallengeHubFeatureFlagStateFactory implements Factory<LoyaltyChallengeHubFeatureFlagState> {
  private final LoyaltyChallengeModule module;

  private final Provider<DefaultLoyaltyChallengeHubFeatureFlagState> default_Provider;

  public LoyaltyChallengeModule_BindsLoyaltyChallengeHubFeatureFlagStateFactory(LoyaltyChallengeModule module, Provider<DefaultLoyaltyChallengeHubFeatureFlagState> default_Provider) {
    this.module = module;
    this.default_Provider = default_Provider;
  }

  @Override
  public LoyaltyChallengeHubFeatureFlagState get() {
    // The default state is looked up on every call, and this factory caches nothing between calls.
    return bindsLoyaltyChallengeHubFeatureFlagState(module, default_Provider.get());
  }

  public static LoyaltyChallengeModule_BindsLoyaltyChallengeHubFeatureFlagStateFactory create(LoyaltyChallengeModule module, Provider<DefaultLoyaltyChallengeHubFeatureFlagState> default_Provider) {
    return new LoyaltyChallengeModule_BindsLoyaltyChallengeHubFeatureFlagStateFactory(module, default_Provider);
  }

  public static LoyaltyChallengeHubFeatureFlagState bindsLoyaltyChallengeHubFeatureFlagState(
      LoyaltyChallengeModule module,
      DefaultLoyaltyChallengeHubFeatureFlagState default_) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers always receive a state object.
    return Preconditions.checkNotNullFromProvides(module.bindsLoyaltyChallengeHubFeatureFlagState(default_));
  }
}

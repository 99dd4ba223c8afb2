/*
 * Supplies a BasePath<DeepLinkResult> for loyalty challenge deep links. It calls
 * provideLoyaltyChallengePath on the LoyaltyChallengeDeepLinkModule with a DeeplinkIntentFactory
 * taken from a Provider. The static method makes the call and the null check, and get() feeds it
 * the stored module and a fresh Provider value.
 */
package com.zendemex.features.loyaltychallenge.di;

import com.zendemex.deeplink.DeeplinkIntentFactory;
import com.zendemex.deeplink.domain.model.DeepLinkResult;
import com.zendemex.deeplink.path.BasePath;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyChallengeDeepLinkModule_ProvideLoyaltyChallengePathFactory implements Factory<BasePath<DeepLinkResult>> {
  private final LoyaltyChallengeDeepLinkModule module;

  private final Provider<DeeplinkIntentFactory> deeplinkIntentFactoryProvider;

  public LoyaltyChallengeDeepLinkModule_ProvideLoyaltyChallengePathFactory(
      LoyaltyChallengeDeepLinkModule module, Provider<DeeplinkIntentFactory> deeplinkIntentFactoryProvider) {
    this.module = module;
    this.deeplinkIntentFactoryProvider = deeplinkIntentFactoryProvider;
  }

  @Override
  public BasePath<DeepLinkResult> get() {
    return provideLoyaltyChallengePath(module, deeplinkIntentFactoryProvider.get());
  }

  public static BasePath<DeepLinkResult> provideLoyaltyChallengePath(
      LoyaltyChallengeDeepLinkModule instance, DeeplinkIntentFactory deeplinkIntentFactory) {
    // Throws a NullPointerException if the module returns no path, so a missing path fails at the
    // point of injection.
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyChallengePath(deeplinkIntentFactory));
  }
}

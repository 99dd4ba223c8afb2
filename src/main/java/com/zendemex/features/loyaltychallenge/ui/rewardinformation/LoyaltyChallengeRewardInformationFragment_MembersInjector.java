/*
 * Sets a LoyaltyChallengeRewardInformationFragment's reducer and middleware delegate from two
 * Providers held since construction. injectMembers takes one value from each Provider and routes
 * it through a public static setter that writes the fragment field directly. The setters can be
 * used alone, for example to place a test double in one field.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardinformation;

import com.zendemex.features.loyaltychallenge.ui.rewardinformation.middleware.LoyaltyChallengeRewardInformationMiddlewareDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltyChallengeRewardInformationFragment_MembersInjector implements MembersInjector<LoyaltyChallengeRewardInformationFragment> {
  private final Provider<LoyaltyChallengeRewardInformationReducer> reducerProvider;

  private final Provider<LoyaltyChallengeRewardInformationMiddlewareDelegate> middlewareDelegateProvider;

  public LoyaltyChallengeRewardInformationFragment_MembersInjector(
      Provider<LoyaltyChallengeRewardInformationReducer> reducerProvider,
      Provider<LoyaltyChallengeRewardInformationMiddlewareDelegate> middlewareDelegateProvider) {
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
  }

  @Override
  public void injectMembers(LoyaltyChallengeRewardInformationFragment instance) {
    // Each call draws fresh values from both Providers, so a fragment that is injected again gets
    // whatever the Providers return at that point.
    injectReducer(instance, reducerProvider.get());
    injectMiddlewareDelegate(instance, middlewareDelegateProvider.get());
  }

  public static void injectReducer(LoyaltyChallengeRewardInformationFragment instance,
      LoyaltyChallengeRewardInformationReducer reducer) {
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(LoyaltyChallengeRewardInformationFragment instance,
      LoyaltyChallengeRewardInformationMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }
}

/*
 * Fills the reducer and middleware delegate fields of a
 * LoyaltyChallengeRewardActivatedConfirmationFragment. Both Providers are kept from construction.
 * Each injectMembers call asks each Provider for a value and passes it to a static setter that
 * assigns the field directly. The setters are public and static, so one field can be set without
 * an instance of this class.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardactivated;

import com.zendemex.features.loyaltychallenge.ui.rewardactivated.middleware.LoyaltyChallengeRewardActivatedConfirmationMiddlewareDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltyChallengeRewardActivatedConfirmationFragment_MembersInjector implements MembersInjector<LoyaltyChallengeRewardActivatedConfirmationFragment> {
  private final Provider<LoyaltyChallengeRewardActivatedConfirmationReducer> reducerProvider;

  private final Provider<LoyaltyChallengeRewardActivatedConfirmationMiddlewareDelegate> middlewareDelegateProvider;

  public LoyaltyChallengeRewardActivatedConfirmationFragment_MembersInjector(
      Provider<LoyaltyChallengeRewardActivatedConfirmationReducer> reducerProvider,
      Provider<LoyaltyChallengeRewardActivatedConfirmationMiddlewareDelegate> middlewareDelegateProvider) {
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
  }

  @Override
  public void injectMembers(LoyaltyChallengeRewardActivatedConfirmationFragment instance) {
    // Each Provider is queried once per fragment, with the reducer first and the delegate second.
    // A Provider that is not scoped gives each fragment its own object.
    injectReducer(instance, reducerProvider.get());
    injectMiddlewareDelegate(instance, middlewareDelegateProvider.get());
  }

  public static void injectReducer(LoyaltyChallengeRewardActivatedConfirmationFragment instance,
      LoyaltyChallengeRewardActivatedConfirmationReducer reducer) {
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(
      LoyaltyChallengeRewardActivatedConfirmationFragment instance,
      LoyaltyChallengeRewardActivatedConfirmationMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }
}

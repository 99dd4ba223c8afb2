/*
 * Gives a LoyaltyChallengeNoOngoingChallengesFragment its reducer and middleware delegate.
 * injectMembers pulls one value from each stored javax Provider and passes it to a static setter.
 */
package com.zendemex.features.loyaltychallenge.ui.nochallenges;

import com.zendemex.features.loyaltychallenge.ui.nochallenges.middleware.LoyaltyChallengeNoOngoingChallengesMiddlewareDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltyChallengeNoOngoingChallengesFragment_MembersInjector implements MembersInjector<LoyaltyChallengeNoOngoingChallengesFragment> {
  private final Provider<LoyaltyChallengeNoOngoingChallengesReducer> reducerProvider;

  private final Provider<LoyaltyChallengeNoOngoingChallengesMiddlewareDelegate> middlewareDelegateProvider;

  public LoyaltyChallengeNoOngoingChallengesFragment_MembersInjector(
      Provider<LoyaltyChallengeNoOngoingChallengesReducer> reducerProvider,
      Provider<LoyaltyChallengeNoOngoingChallengesMiddlewareDelegate> middlewareDelegateProvider) {
    // Storing Providers rather than values puts off obtaining the reducer and delegate until
    // injection.
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
  }

  @Override
  public void injectMembers(LoyaltyChallengeNoOngoingChallengesFragment instance) {
    // Each call fetches from both Providers again, so whether repeated injection reuses objects
    // depends on how they are bound.
    injectReducer(instance, reducerProvider.get());
    injectMiddlewareDelegate(instance, middlewareDelegateProvider.get());
  }

  public static void injectReducer(LoyaltyChallengeNoOngoingChallengesFragment instance,
      LoyaltyChallengeNoOngoingChallengesReducer reducer) {
    instance.reducer = reducer;
  }

  /**
   * Assigns the package-visible field directly with no null check, overwriting any earlier
   * delegate.
   */
  public static void injectMiddlewareDelegate(LoyaltyChallengeNoOngoingChallengesFragment instance,
      LoyaltyChallengeNoOngoingChallengesMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }
}

/*
 * Gives a LoyaltyChallengeAchievementsFragment its reducer and middleware delegate. injectMembers
 * pulls one value from each of two stored javax Providers and passes it to a static setter, which
 * writes the fragment's field.
 */
package com.zendemex.features.loyaltychallenge.ui.achievements;

import com.zendemex.features.loyaltychallenge.ui.achievements.middleware.LoyaltyChallengeAchievementsMiddlewareDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltyChallengeAchievementsFragment_MembersInjector implements MembersInjector<LoyaltyChallengeAchievementsFragment> {
  private final Provider<LoyaltyChallengeAchievementsReducer> reducerProvider;

  private final Provider<LoyaltyChallengeAchievementsMiddlewareDelegate> middlewareDelegateProvider;

  public LoyaltyChallengeAchievementsFragment_MembersInjector(
      Provider<LoyaltyChallengeAchievementsReducer> reducerProvider,
      Provider<LoyaltyChallengeAchievementsMiddlewareDelegate> middlewareDelegateProvider) {
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
  }

  @Override
  public void injectMembers(LoyaltyChallengeAchievementsFragment instance) {
    // The reducer is assigned first, so a failing get() for it leaves middlewareDelegate unset.
    injectReducer(instance, reducerProvider.get());
    injectMiddlewareDelegate(instance, middlewareDelegateProvider.get());
  }

  /**
   * Writes the package-visible field directly with no null check, so the fragment must keep this
   * field non-private and stay in this package.
   */
  public static void injectReducer(LoyaltyChallengeAchievementsFragment instance,
      LoyaltyChallengeAchievementsReducer reducer) {
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(LoyaltyChallengeAchievementsFragment instance,
      LoyaltyChallengeAchievementsMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }
}

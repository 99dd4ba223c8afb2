/*
 * Fills a RewardsPopupFragment's reducer and middlewareDelegate fields from two providers that the
 * constructor stores. RewardsPopupReducer needs no import because it lives in this same package.
 * injectMembers fetches both values at call time and routes each one through a static setter.
 * Other code can also call these setters to wire a fragment without the providers.
 */
package com.zendemex.features.rewardspopup.ui;

import com.zendemex.features.rewardspopup.ui.middleware.RewardsPopupMiddlewareDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardsPopupFragment_MembersInjector implements MembersInjector<RewardsPopupFragment> {
  private final Provider<RewardsPopupReducer> reducerProvider;

  private final Provider<RewardsPopupMiddlewareDelegate> middlewareDelegateProvider;

  public RewardsPopupFragment_MembersInjector(Provider<RewardsPopupReducer> reducerProvider,
      Provider<RewardsPopupMiddlewareDelegate> middlewareDelegateProvider) {
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
  }

  @Override
  public void injectMembers(RewardsPopupFragment instance) {
    com.zendemex.features.rewardspopup.ui.RewardsPopupFragment_MembersInjector.injectReducer(instance, reducerProvider.get());
    com.zendemex.features.rewardspopup.ui.RewardsPopupFragment_MembersInjector.injectMiddlewareDelegate(instance, middlewareDelegateProvider.get());
  }

  /**
   * Plain field assignment with no check on the reducer passed in.
   */
  public static void injectReducer(RewardsPopupFragment instance, RewardsPopupReducer reducer) {
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(RewardsPopupFragment instance,
      RewardsPopupMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }
}

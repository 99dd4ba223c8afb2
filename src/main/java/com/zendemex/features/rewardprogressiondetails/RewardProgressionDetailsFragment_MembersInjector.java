/*
 * Wires a RewardProgressionDetailsFragment by assigning its reducer and middlewareDelegate fields
 * from two Dagger providers that the constructor captures. injectMembers asks each provider for a
 * value and hands it to the matching static setter, reducer first. The setters write the fields
 * directly, so those fragment fields must be visible from this package.
 */
package com.zendemex.features.rewardprogressiondetails;

import com.zendemex.features.rewardprogressiondetails.ui.RewardProgressionDetailsReducer;
import com.zendemex.features.rewardprogressiondetails.ui.middleware.RewardProgressionDetailsMiddlewareDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardProgressionDetailsFragment_MembersInjector implements MembersInjector<RewardProgressionDetailsFragment> {
  private final Provider<RewardProgressionDetailsReducer> reducerProvider;

  private final Provider<RewardProgressionDetailsMiddlewareDelegate> middlewareDelegateProvider;

  public RewardProgressionDetailsFragment_MembersInjector(
      Provider<RewardProgressionDetailsReducer> reducerProvider,
      Provider<RewardProgressionDetailsMiddlewareDelegate> middlewareDelegateProvider) {
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
  }

  /**
   * Both provider lookups run on every call, so calling this again replaces both fields.
   */
  @Override
  public void injectMembers(RewardProgressionDetailsFragment instance) {
    com.zendemex.features.rewardprogressiondetails.RewardProgressionDetailsFragment_MembersInjector.injectReducer(instance, reducerProvider.get());
    com.zendemex.features.rewardprogressiondetails.RewardProgressionDetailsFragment_MembersInjector.injectMiddlewareDelegate(instance, middlewareDelegateProvider.get());
  }

  /**
   * Writes the field with no null check, so whatever the caller passes, including null, becomes
   * the fragment's reducer.
   */
  public static void injectReducer(RewardProgressionDetailsFragment instance,
      RewardProgressionDetailsReducer reducer) {
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(RewardProgressionDetailsFragment instance,
      RewardProgressionDetailsMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }
}

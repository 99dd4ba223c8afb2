/*
 * Sets the single trackingHelper field of a RecipeReviewSharingReceiver from a provider that is
 * read only when injectMembers runs, not when the injector is built.
 */
package com.zendemex.features.legacy.receiver;

import com.zendemex.features.legacy.features.recipereview.review.ui.RecipeReviewTrackingHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RecipeReviewSharingReceiver_MembersInjector implements MembersInjector<RecipeReviewSharingReceiver> {
  private final Provider<RecipeReviewTrackingHelper> trackingHelperProvider;

  public RecipeReviewSharingReceiver_MembersInjector(
      Provider<RecipeReviewTrackingHelper> trackingHelperProvider) {
    this.trackingHelperProvider = trackingHelperProvider;
  }

  @Override
  public void injectMembers(RecipeReviewSharingReceiver instance) {
    // A new get on each call, so injecting the same receiver twice replaces its helper with
    // whatever the provider returns then.
    injectTrackingHelper(instance, trackingHelperProvider.get());
  }

  @InjectedFieldSignature("com.zendemex.features.legacy.receiver.RecipeReviewSharingReceiver.trackingHelper")
  public static void injectTrackingHelper(RecipeReviewSharingReceiver instance,
      RecipeReviewTrackingHelper trackingHelper) {
    // A direct field write; trackingHelper must be visible from this package.
    instance.trackingHelper = trackingHelper;
  }
}

/*
 * Writes dependencies directly into a DeepLinkHandlerActivity's fields, one static method per
 * field, so the caller must pass objects it has already built.
 */
package com.zendemex.androidapp.ui.flows.deeplink;

import com.zendemex.system.services.implementation.InAppReviewManagerImpl;

public final class DeepLinkHandlerActivity_MembersInjector {
  public static void injectPresenter(DeepLinkHandlerActivity instance,
      DeepLinkHandlerPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectInAppReviewManager(DeepLinkHandlerActivity instance,
      InAppReviewManagerImpl inAppReviewManager) {
    instance.inAppReviewManager = inAppReviewManager;
  }
}

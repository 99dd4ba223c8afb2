/*
 * Static setters each assign one dependency straight to a field of a DeepLinkHandlerActivity. They
 * hold no state and need no call order, and each overwrites whatever the field held before.
 */
package com.zendemex.features.legacy.features.deeplink.ui;

import com.zendemex.system.services.implementation.InAppReviewManagerImpl;
import com.zendemex.tracking.adjust.AdjustDeeplinkConfigurator;

public final class DeepLinkHandlerActivity_MembersInjector {
  public static void injectPresenter(DeepLinkHandlerActivity instance,
      DeepLinkHandlerPresenter presenter) {
    // There is no null check here, so a null argument is stored as it is.
    instance.presenter = presenter;
  }

  public static void injectInAppReviewManager(DeepLinkHandlerActivity instance,
      InAppReviewManagerImpl inAppReviewManager) {
    instance.inAppReviewManager = inAppReviewManager;
  }

  public static void injectAdjustDeeplinkConfigurator(DeepLinkHandlerActivity instance,
      AdjustDeeplinkConfigurator adjustDeeplinkConfigurator) {
    instance.adjustDeeplinkConfigurator = adjustDeeplinkConfigurator;
  }
}

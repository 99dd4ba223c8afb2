/*
 * Fills three fields of a DeliveryHeaderFragment by direct assignment, one static method each; the
 * methods are independent, so they can run in any order and a later call replaces an earlier
 * value.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader;

import com.zendemex.androidapp.deeplink.DeepLinksIntentFactory;
import com.zendemex.system.services.AccessibilityHelper;

public final class DeliveryHeaderFragment_MembersInjector {
  public static void injectDeliveryHeaderPresenter(DeliveryHeaderFragment instance,
      DeliveryHeaderPresenter deliveryHeaderPresenter) {
    instance.deliveryHeaderPresenter = deliveryHeaderPresenter;
  }

  public static void injectAccessibilityHelper(DeliveryHeaderFragment instance,
      AccessibilityHelper accessibilityHelper) {
    instance.accessibilityHelper = accessibilityHelper;
  }

  public static void injectDeepLinksIntentFactory(DeliveryHeaderFragment instance,
      DeepLinksIntentFactory deepLinksIntentFactory) {
    // No null check is made here.
    instance.deepLinksIntentFactory = deepLinksIntentFactory;
  }
}

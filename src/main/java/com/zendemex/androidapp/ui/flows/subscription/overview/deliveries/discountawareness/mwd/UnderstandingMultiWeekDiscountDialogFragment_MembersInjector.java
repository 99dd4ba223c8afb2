/*
 * Writes the presenter and the accessibility helper into an
 * UnderstandingMultiWeekDiscountDialogFragment. Each static method sets one field directly, so the
 * two calls are independent and can run in either order.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.mwd;

import com.zendemex.system.services.AccessibilityHelper;

public final class UnderstandingMultiWeekDiscountDialogFragment_MembersInjector {
  public static void injectPresenter(UnderstandingMultiWeekDiscountDialogFragment instance,
      UnderstandingMultiWeekDiscountPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAccessibilityHelper(UnderstandingMultiWeekDiscountDialogFragment instance,
      AccessibilityHelper accessibilityHelper) {
    instance.accessibilityHelper = accessibilityHelper;
  }
}

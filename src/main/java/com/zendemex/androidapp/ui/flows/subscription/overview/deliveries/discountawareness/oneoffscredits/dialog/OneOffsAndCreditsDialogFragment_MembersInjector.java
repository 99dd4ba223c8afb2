/*
 * Fills the presenter and accessibility helper fields of a OneOffsAndCreditsDialogFragment by
 * direct assignment, so those fields must be reachable from this package rather than private.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.oneoffscredits.dialog;

import com.zendemex.system.services.AccessibilityHelper;

public final class OneOffsAndCreditsDialogFragment_MembersInjector {
  public static void injectPresenter(OneOffsAndCreditsDialogFragment instance,
      OneOffsAndCreditsDialogPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAccessibilityHelper(OneOffsAndCreditsDialogFragment instance,
      AccessibilityHelper accessibilityHelper) {
    instance.accessibilityHelper = accessibilityHelper;
  }
}

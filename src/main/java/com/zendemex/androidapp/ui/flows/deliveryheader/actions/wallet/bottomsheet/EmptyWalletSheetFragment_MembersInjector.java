/*
 * Sets the presenter and accessibility helper fields on an EmptyWalletSheetFragment; each static
 * method writes one field directly, so those fields must be visible within this package.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.wallet.bottomsheet;

import com.zendemex.system.services.AccessibilityHelper;

public final class EmptyWalletSheetFragment_MembersInjector {
  public static void injectPresenter(EmptyWalletSheetFragment instance,
      EmptyWalletPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAccessibilityHelper(EmptyWalletSheetFragment instance,
      AccessibilityHelper accessibilityHelper) {
    instance.accessibilityHelper = accessibilityHelper;
  }
}

/*
 * Assigns the presenter, the accessibility helper and the deeplink intent factory onto an
 * EmptyWalletWarningDialogFragment, each through its own static method that writes a field
 * directly.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.wallet.warningdialog;

import com.zendemex.deeplink.DeeplinkIntentFactory;
import com.zendemex.system.services.AccessibilityHelper;

public final class EmptyWalletWarningDialogFragment_MembersInjector {
  public static void injectPresenter(EmptyWalletWarningDialogFragment instance,
      EmptyWalletWarningPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAccessibilityHelper(EmptyWalletWarningDialogFragment instance,
      AccessibilityHelper accessibilityHelper) {
    instance.accessibilityHelper = accessibilityHelper;
  }

  /**
   * Each injector touches only its own field, so the three can be called in any order.
   */
  public static void injectDeepLinksIntentFactory(EmptyWalletWarningDialogFragment instance,
      DeeplinkIntentFactory deepLinksIntentFactory) {
    instance.deepLinksIntentFactory = deepLinksIntentFactory;
  }
}

/*
 * Assigns a presenter and an accessibility helper to an
 * AfterMealSelectionConfirmationDialogFragment. Each static method sets one field without a null
 * check, so passing null leaves that field null.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.selectionconfirmation;

import com.zendemex.system.services.AccessibilityHelper;

public final class AfterMealSelectionConfirmationDialogFragment_MembersInjector {
  public static void injectPresenter(AfterMealSelectionConfirmationDialogFragment instance,
      AfterMealSelectionConfirmationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAccessibilityHelper(AfterMealSelectionConfirmationDialogFragment instance,
      AccessibilityHelper accessibilityHelper) {
    instance.accessibilityHelper = accessibilityHelper;
  }
}

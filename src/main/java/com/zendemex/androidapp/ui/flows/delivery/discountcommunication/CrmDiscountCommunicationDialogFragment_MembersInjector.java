/*
 * Sets a CrmDiscountCommunicationDialogFragment's presenter and accessibility helper by direct
 * field assignment; the two methods are independent, so calling order does not matter and each
 * overwrites any earlier value.
 */
package com.zendemex.androidapp.ui.flows.delivery.discountcommunication;

import com.zendemex.system.services.AccessibilityHelper;

public final class CrmDiscountCommunicationDialogFragment_MembersInjector {
  public static void injectPresenter(CrmDiscountCommunicationDialogFragment instance,
      CrmDiscountCommunicationDialogPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAccessibilityHelper(CrmDiscountCommunicationDialogFragment instance,
      AccessibilityHelper accessibilityHelper) {
    instance.accessibilityHelper = accessibilityHelper;
  }
}

/*
 * Declares the one method a component implements to fill the injected fields of a
 * CrmDiscountCommunicationDialogFragment.
 */
package com.zendemex.features.legacy.ui.flows.delivery.discountcommunication;

public interface CrmDiscountCommunicationDialogFragment_GeneratedInjector {
  void injectCrmDiscountCommunicationDialogFragment(
      CrmDiscountCommunicationDialogFragment crmDiscountCommunicationDialogFragment);
}

/*
 * Declares the entry point a component uses to inject a DeliveryCheckInFollowUpDialogFragment's
 * dependencies.
 */
package com.zendemex.features.deliverycheckin.followup.ui.view;

public interface DeliveryCheckInFollowUpDialogFragment_GeneratedInjector {
  void injectDeliveryCheckInFollowUpDialogFragment(
      DeliveryCheckInFollowUpDialogFragment deliveryCheckInFollowUpDialogFragment);
}

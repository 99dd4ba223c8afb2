/*
 * Declares the entry point the component uses to inject a DeliveryCheckInDialogFragment.
 */
package com.zendemex.features.deliverycheckin.ui.view;

public interface DeliveryCheckInDialogFragment_GeneratedInjector {
  void injectDeliveryCheckInDialogFragment(
      DeliveryCheckInDialogFragment deliveryCheckInDialogFragment);
}

/*
 * Declares one method that receives an OrderSummaryDialogFragment so its members can be injected.
 */
package com.zendemex.features.legacy.features.ordersummary.ui.screen;

public interface OrderSummaryDialogFragment_GeneratedInjector {
  void injectOrderSummaryDialogFragment(
      OrderSummaryDialogFragment orderSummaryDialogFragment);
}

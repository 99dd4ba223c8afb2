/*
 * Declares the one method through which an OrderSummaryDialogFragment receives its injected
 * fields.
 */
package com.zendemex.features.ordersummary.ui.screen;

public interface OrderSummaryDialogFragment_GeneratedInjector {
  void injectOrderSummaryDialogFragment(OrderSummaryDialogFragment orderSummaryDialogFragment);
}

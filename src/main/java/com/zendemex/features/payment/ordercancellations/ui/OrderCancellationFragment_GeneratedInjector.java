/*
 * Declares how a component fills an OrderCancellationFragment's injected fields.
 */
package com.zendemex.features.payment.ordercancellations.ui;

public interface OrderCancellationFragment_GeneratedInjector {
  void injectOrderCancellationFragment(OrderCancellationFragment orderCancellationFragment);
}

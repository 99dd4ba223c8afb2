/*
 * Declares a one-method contract that accepts a DeliveryHeaderFragment to inject.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.view;

public interface DeliveryHeaderFragment_GeneratedInjector {
  void injectDeliveryHeaderFragment(DeliveryHeaderFragment deliveryHeaderFragment);
}

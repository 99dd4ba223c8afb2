/*
 * Declares one method that receives a DeliveryHeaderFragment for member injection.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader;

public interface DeliveryHeaderFragment_GeneratedInjector {
  void injectDeliveryHeaderFragment(DeliveryHeaderFragment deliveryHeaderFragment);
}

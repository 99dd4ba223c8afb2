/*
 * Declares one method that receives a MyDeliveriesFragment for field injection.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries;

public interface MyDeliveriesFragment_GeneratedInjector {
  void injectMyDeliveriesFragment(MyDeliveriesFragment myDeliveriesFragment);
}

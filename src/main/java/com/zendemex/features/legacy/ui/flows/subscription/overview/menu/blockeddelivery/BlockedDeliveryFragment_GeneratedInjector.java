/*
 * Declares one method that receives a BlockedDeliveryFragment so that its fields can be injected.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.blockeddelivery;

public interface BlockedDeliveryFragment_GeneratedInjector {
  void injectBlockedDeliveryFragment(BlockedDeliveryFragment blockedDeliveryFragment);
}

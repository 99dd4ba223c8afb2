/*
 * Declares one method that receives a NoDeliveryFragment so that its fields can be injected.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery;

public interface NoDeliveryFragment_GeneratedInjector {
  void injectNoDeliveryFragment(NoDeliveryFragment noDeliveryFragment);
}

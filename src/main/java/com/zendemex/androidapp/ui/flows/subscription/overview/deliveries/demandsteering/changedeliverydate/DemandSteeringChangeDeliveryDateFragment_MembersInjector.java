/*
 * Stores the given view model in the change-delivery-date fragment's viewModel field, overwriting
 * any earlier value; null is stored as is.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.changedeliverydate;

public final class DemandSteeringChangeDeliveryDateFragment_MembersInjector {
  public static void injectViewModel(DemandSteeringChangeDeliveryDateFragment instance,
      DemandSteeringChangeDeliveryDateViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

/*
 * Writes the supplied view model into the fragment's viewModel field, storing whatever reference
 * is passed, null included.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate;

public final class UltimateUnpauseChangeDeliveryDateFragment_MembersInjector {
  public static void injectViewModel(UltimateUnpauseChangeDeliveryDateFragment instance,
      UltimateUnpauseChangeDeliveryDateViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

/*
 * Stores the given view model in the success fragment's viewModel field, overwriting any earlier
 * value.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.success;

public final class UltimateUnpauseSuccessFragment_MembersInjector {
  public static void injectViewModel(UltimateUnpauseSuccessFragment instance,
      UltimateUnpauseSuccessViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

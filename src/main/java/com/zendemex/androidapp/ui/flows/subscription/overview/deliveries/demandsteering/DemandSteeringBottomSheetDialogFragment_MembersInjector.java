/*
 * Assigns a DemandSteeringBottomSheetViewModel into the bottom sheet fragment's viewModel field,
 * which must be visible within this package.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering;

public final class DemandSteeringBottomSheetDialogFragment_MembersInjector {
  public static void injectViewModel(DemandSteeringBottomSheetDialogFragment instance,
      DemandSteeringBottomSheetViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

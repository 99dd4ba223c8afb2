/*
 * Sets the view model field of a bottom sheet dialog fragment instance, passing the given object
 * straight in.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause;

public final class UltimateUnpauseBottomSheetDialogFragment_MembersInjector {
  public static void injectViewModel(UltimateUnpauseBottomSheetDialogFragment instance,
      UltimateUnpauseBottomSheetViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

package com.zendemex.features.legacy.features.demandsteering.ui;

import dagger.MembersInjector;

/**
 * Sets the bottom sheet's view model field directly; note that the parameter type is
 * DemandSteeringBottomSheetViewModel, not a dialog-named type.
 */
public final class DemandSteeringBottomSheetDialogFragment_MembersInjector implements MembersInjector<DemandSteeringBottomSheetDialogFragment> {
  public static void injectViewModel(DemandSteeringBottomSheetDialogFragment instance,
      DemandSteeringBottomSheetViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

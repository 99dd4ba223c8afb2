/*
 * Gives a DemandSteeringBottomSheetDialogFragment its DemandSteeringBottomSheetViewModel. The
 * Provider passed to create is stored, and injectMembers reads one value from it per call and
 * writes it through injectViewModel.
 */
package com.zendemex.features.legacy.features.demandsteering.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DemandSteeringBottomSheetDialogFragment_MembersInjector implements MembersInjector<DemandSteeringBottomSheetDialogFragment> {
  private final Provider<DemandSteeringBottomSheetViewModel> viewModelProvider;

  public DemandSteeringBottomSheetDialogFragment_MembersInjector(Provider<DemandSteeringBottomSheetViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DemandSteeringBottomSheetDialogFragment> create(Provider<DemandSteeringBottomSheetViewModel> viewModelProvider) {
    return new DemandSteeringBottomSheetDialogFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(DemandSteeringBottomSheetDialogFragment instance) {
    // There is no null check: a null from the provider is stored as is, and a null provider fails
    // here with NullPointerException.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(DemandSteeringBottomSheetDialogFragment instance,
      DemandSteeringBottomSheetViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

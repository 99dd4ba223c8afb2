/*
 * Implements Dagger's MembersInjector for UltimateUnpauseBottomSheetDialogFragment with a single
 * dependency. The constructor stores a Provider of the bottom sheet view model. injectMembers
 * fetches one value from that provider and assigns it to the fragment's viewModel field through
 * the static setter.
 */
package com.zendemex.features.legacy.features.ultimateunpause.ui;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UltimateUnpauseBottomSheetDialogFragment_MembersInjector implements MembersInjector<UltimateUnpauseBottomSheetDialogFragment> {
  private final Provider<UltimateUnpauseBottomSheetViewModel> viewModelProvider;

  public UltimateUnpauseBottomSheetDialogFragment_MembersInjector(
      Provider<UltimateUnpauseBottomSheetViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(UltimateUnpauseBottomSheetDialogFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(UltimateUnpauseBottomSheetDialogFragment instance,
      UltimateUnpauseBottomSheetViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

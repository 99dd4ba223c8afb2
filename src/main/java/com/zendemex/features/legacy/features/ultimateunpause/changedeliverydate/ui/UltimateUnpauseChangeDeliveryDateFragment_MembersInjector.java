/*
 * Sets the one injected field of UltimateUnpauseChangeDeliveryDateFragment, its view model.
 * injectMembers resolves a stored provider and assigns the value through injectViewModel.
 */
package com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui;

import dagger.MembersInjector;

public final class UltimateUnpauseChangeDeliveryDateFragment_MembersInjector implements MembersInjector<UltimateUnpauseChangeDeliveryDateFragment> {
  public static void injectViewModel(UltimateUnpauseChangeDeliveryDateFragment instance,
      UltimateUnpauseChangeDeliveryDateViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(UltimateUnpauseChangeDeliveryDateFragment instance) {
    // The view model comes from the provider on each injection, so injecting the same fragment
    // twice replaces the field with whatever the provider yields the second time.
    injectViewModel(instance, viewModelProvider.get());
  }

  private final javax.inject.Provider<UltimateUnpauseChangeDeliveryDateViewModel> viewModelProvider;

  public UltimateUnpauseChangeDeliveryDateFragment_MembersInjector(
      javax.inject.Provider<UltimateUnpauseChangeDeliveryDateViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }
}

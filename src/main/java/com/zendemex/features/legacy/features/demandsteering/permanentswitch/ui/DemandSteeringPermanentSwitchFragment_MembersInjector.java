/*
 * Sets the viewModel field of a DemandSteeringPermanentSwitchFragment. Create or the constructor
 * keeps the Provider, and each injectMembers call pulls one view model from it and passes it to
 * injectViewModel.
 */
package com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DemandSteeringPermanentSwitchFragment_MembersInjector implements MembersInjector<DemandSteeringPermanentSwitchFragment> {
  private final Provider<DemandSteeringPermanentSwitchViewModel> viewModelProvider;

  public DemandSteeringPermanentSwitchFragment_MembersInjector(Provider<DemandSteeringPermanentSwitchViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DemandSteeringPermanentSwitchFragment> create(Provider<DemandSteeringPermanentSwitchViewModel> viewModelProvider) {
    return new DemandSteeringPermanentSwitchFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(DemandSteeringPermanentSwitchFragment instance) {
    // The provider is consulted once per call, so injecting the same fragment twice fetches again
    // and replaces the field.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(DemandSteeringPermanentSwitchFragment instance,
      DemandSteeringPermanentSwitchViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

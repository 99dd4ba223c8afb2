/*
 * Fills the viewModel field of a DemandSteeringChangeDeliveryDateFragment from a stored Provider.
 * Each injectMembers call asks the provider for a view model and hands it to the static
 * injectViewModel, which writes the field directly.
 */
package com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DemandSteeringChangeDeliveryDateFragment_MembersInjector implements MembersInjector<DemandSteeringChangeDeliveryDateFragment> {
  private final Provider<DemandSteeringChangeDeliveryDateViewModel> viewModelProvider;

  public DemandSteeringChangeDeliveryDateFragment_MembersInjector(Provider<DemandSteeringChangeDeliveryDateViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DemandSteeringChangeDeliveryDateFragment> create(Provider<DemandSteeringChangeDeliveryDateViewModel> viewModelProvider) {
    return new DemandSteeringChangeDeliveryDateFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(DemandSteeringChangeDeliveryDateFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(DemandSteeringChangeDeliveryDateFragment instance,
      DemandSteeringChangeDeliveryDateViewModel viewModel) {
    // The field is written directly, so viewModel must not be private in the fragment. Any earlier
    // value is replaced, and null is stored as given.
    instance.viewModel = viewModel;
  }
}

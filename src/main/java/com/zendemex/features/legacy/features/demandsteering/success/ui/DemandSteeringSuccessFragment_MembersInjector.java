/*
 * Assigns a DemandSteeringSuccessViewModel to a DemandSteeringSuccessFragment. The Provider is
 * held from construction, and injectMembers fetches from it and routes the value through the
 * static injectViewModel.
 */
package com.zendemex.features.legacy.features.demandsteering.success.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DemandSteeringSuccessFragment_MembersInjector implements MembersInjector<DemandSteeringSuccessFragment> {
  private final Provider<DemandSteeringSuccessViewModel> viewModelProvider;

  public DemandSteeringSuccessFragment_MembersInjector(Provider<DemandSteeringSuccessViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DemandSteeringSuccessFragment> create(Provider<DemandSteeringSuccessViewModel> viewModelProvider) {
    return new DemandSteeringSuccessFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(DemandSteeringSuccessFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Public and static, so the field can be set from a view model already in hand without any
   * Provider. The direct write needs viewModel to be non-private in the fragment.
   */
  public static void injectViewModel(DemandSteeringSuccessFragment instance,
      DemandSteeringSuccessViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

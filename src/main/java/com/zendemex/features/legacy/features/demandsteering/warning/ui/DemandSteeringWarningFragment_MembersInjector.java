/*
 * Injects a DemandSteeringWarningViewModel into a DemandSteeringWarningFragment by fetching from
 * the held Provider in injectMembers and assigning the result in the static injectViewModel.
 */
package com.zendemex.features.legacy.features.demandsteering.warning.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DemandSteeringWarningFragment_MembersInjector implements MembersInjector<DemandSteeringWarningFragment> {
  private final Provider<DemandSteeringWarningViewModel> viewModelProvider;

  public DemandSteeringWarningFragment_MembersInjector(Provider<DemandSteeringWarningViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DemandSteeringWarningFragment> create(Provider<DemandSteeringWarningViewModel> viewModelProvider) {
    return new DemandSteeringWarningFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(DemandSteeringWarningFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the fragment's viewModel field directly, so that field must stay non-private for this
   * same-package class to reach it. A prior value is overwritten.
   */
  public static void injectViewModel(DemandSteeringWarningFragment instance,
      DemandSteeringWarningViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

/*
 * Field injection for DemandSteeringWarningFragment, assigning the view model directly with no
 * check for null.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning;

public final class DemandSteeringWarningFragment_MembersInjector {
  public static void injectViewModel(DemandSteeringWarningFragment instance,
      DemandSteeringWarningViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

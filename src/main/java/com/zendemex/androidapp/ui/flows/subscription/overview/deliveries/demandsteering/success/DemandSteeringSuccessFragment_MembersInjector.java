/*
 * Field injection for DemandSteeringSuccessFragment: the passed view model replaces whatever
 * viewModel held before.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.success;

public final class DemandSteeringSuccessFragment_MembersInjector {
  public static void injectViewModel(DemandSteeringSuccessFragment instance,
      DemandSteeringSuccessViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

package com.zendemex.features.legacy.features.demandsteering.success.ui;

import dagger.MembersInjector;

/**
 * The fragment's view model field is assigned here directly, so renaming or privatising it breaks
 * this class.
 */
public final class DemandSteeringSuccessFragment_MembersInjector implements MembersInjector<DemandSteeringSuccessFragment> {
  public static void injectViewModel(DemandSteeringSuccessFragment instance,
      DemandSteeringSuccessViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

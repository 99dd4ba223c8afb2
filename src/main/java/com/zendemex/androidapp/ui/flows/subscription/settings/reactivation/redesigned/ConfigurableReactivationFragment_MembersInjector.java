/*
 * Sets the view model on an existing ConfigurableReactivationFragment by writing its field
 * directly, so that field cannot be private.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.redesigned;

public final class ConfigurableReactivationFragment_MembersInjector {
  public static void injectViewModel(ConfigurableReactivationFragment instance,
      ReactivationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

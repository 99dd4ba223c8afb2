/*
 * Assigns a PlansRevampViewModel directly into a PlansRevampFragment's viewModel field.
 */
package com.zendemex.androidapp.ui.flows.main.shop.plans;

public final class PlansRevampFragment_MembersInjector {
  public static void injectViewModel(PlansRevampFragment instance, PlansRevampViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

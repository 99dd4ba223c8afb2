/*
 * Fills a FinishPasswordlessLoginFragment's viewModel and isDebug fields from two Dagger
 * providers. The constructor only stores the providers. injectMembers asks each provider for a
 * value and hands it to the matching static setter.
 */
package com.zendemex.features.legacy.ui.flows.login.passwordless.finish;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinishPasswordlessLoginFragment_MembersInjector implements MembersInjector<FinishPasswordlessLoginFragment> {
  private final Provider<FinishPasswordlessLoginViewModel> viewModelProvider;

  private final Provider<Boolean> isDebugProvider;

  public FinishPasswordlessLoginFragment_MembersInjector(Provider<FinishPasswordlessLoginViewModel> viewModelProvider, Provider<Boolean> isDebugProvider) {
    this.viewModelProvider = viewModelProvider;
    this.isDebugProvider = isDebugProvider;
  }

  @Override
  public void injectMembers(FinishPasswordlessLoginFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    // The Boolean from the provider is unboxed to the boolean parameter here. A provider that
    // returns null therefore throws NullPointerException, after viewModel has already been set.
    injectIsDebug(instance, isDebugProvider.get());
  }

  public static void injectViewModel(FinishPasswordlessLoginFragment instance,
      FinishPasswordlessLoginViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectIsDebug(FinishPasswordlessLoginFragment instance, boolean isDebug) {
    instance.isDebug = isDebug;
  }
}

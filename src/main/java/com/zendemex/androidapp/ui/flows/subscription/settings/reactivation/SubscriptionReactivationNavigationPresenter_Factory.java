/*
 * Builds SubscriptionReactivationNavigationPresenter instances for Dagger. The factory keeps a
 * provider of the web-view use case, and each get() asks that provider for a use case and hands it
 * to the constructor through newInstance.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation;

import com.zendemex.androidapp.ui.flows.main.navigation.IsReactivationWebViewEnabledUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionReactivationNavigationPresenter_Factory implements
    Factory<SubscriptionReactivationNavigationPresenter> {
  private final Provider<IsReactivationWebViewEnabledUseCase> reactivationWebViewEnabledUseCaseProvider;

  public SubscriptionReactivationNavigationPresenter_Factory(
      Provider<IsReactivationWebViewEnabledUseCase> reactivationWebViewEnabledUseCaseProvider) {
    this.reactivationWebViewEnabledUseCaseProvider = reactivationWebViewEnabledUseCaseProvider;
  }

  @Override
  public SubscriptionReactivationNavigationPresenter get() {
    // Makes a new presenter on every call, while whether the use case is shared across calls is
    // decided by the provider's own scoping.
    return newInstance(reactivationWebViewEnabledUseCaseProvider.get());
  }

  public static SubscriptionReactivationNavigationPresenter_Factory create(
      Provider<IsReactivationWebViewEnabledUseCase> reactivationWebViewEnabledUseCaseProvider) {
    return new SubscriptionReactivationNavigationPresenter_Factory(reactivationWebViewEnabledUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds a use case can build the presenter without any
   * provider.
   */
  public static SubscriptionReactivationNavigationPresenter newInstance(
      IsReactivationWebViewEnabledUseCase reactivationWebViewEnabledUseCase) {
    return new SubscriptionReactivationNavigationPresenter(reactivationWebViewEnabledUseCase);
  }
}

/*
 * Builds GetNotificationsNavigationItemUseCase for Dagger. On every get() it resolves the single
 * IsNcafSupportedUseCase dependency from a stored provider and passes it to newInstance(), which
 * only invokes the constructor.
 */
package com.zendemex.androidapp.ui.flows.main.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNotificationsNavigationItemUseCase_Factory implements Factory<GetNotificationsNavigationItemUseCase> {
  private final Provider<IsNcafSupportedUseCase> isNcafSupportedUseCaseProvider;

  public GetNotificationsNavigationItemUseCase_Factory(
      Provider<IsNcafSupportedUseCase> isNcafSupportedUseCaseProvider) {
    this.isNcafSupportedUseCaseProvider = isNcafSupportedUseCaseProvider;
  }

  @Override
  public GetNotificationsNavigationItemUseCase get() {
    // Each call yields a new use case that holds whatever IsNcafSupportedUseCase the provider
    // returns at that moment.
    return newInstance(isNcafSupportedUseCaseProvider.get());
  }

  public static GetNotificationsNavigationItemUseCase_Factory create(
      Provider<IsNcafSupportedUseCase> isNcafSupportedUseCaseProvider) {
    return new GetNotificationsNavigationItemUseCase_Factory(isNcafSupportedUseCaseProvider);
  }

  public static GetNotificationsNavigationItemUseCase newInstance(
      IsNcafSupportedUseCase isNcafSupportedUseCase) {
    return new GetNotificationsNavigationItemUseCase(isNcafSupportedUseCase);
  }
}

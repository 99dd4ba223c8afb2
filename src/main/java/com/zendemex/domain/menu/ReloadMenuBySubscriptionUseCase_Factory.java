/*
 * Creates ReloadMenuBySubscriptionUseCase from one GetMenuUseCase provider, resolved on each get()
 * and passed through newInstance to the constructor.
 */
package com.zendemex.domain.menu;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReloadMenuBySubscriptionUseCase_Factory implements Factory<ReloadMenuBySubscriptionUseCase> {
  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  public ReloadMenuBySubscriptionUseCase_Factory(Provider<GetMenuUseCase> getMenuUseCaseProvider) {
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
  }

  @Override
  public ReloadMenuBySubscriptionUseCase get() {
    // If this provider is GetMenuUseCase_Factory, each call also builds a new GetMenuUseCase.
    return newInstance(getMenuUseCaseProvider.get());
  }

  public static ReloadMenuBySubscriptionUseCase_Factory create(
      Provider<GetMenuUseCase> getMenuUseCaseProvider) {
    return new ReloadMenuBySubscriptionUseCase_Factory(getMenuUseCaseProvider);
  }

  public static ReloadMenuBySubscriptionUseCase newInstance(GetMenuUseCase getMenuUseCase) {
    return new ReloadMenuBySubscriptionUseCase(getMenuUseCase);
  }
}

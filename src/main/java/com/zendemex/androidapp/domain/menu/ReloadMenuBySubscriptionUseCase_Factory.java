/*
 * Supplies ReloadMenuBySubscriptionUseCase objects to Dagger, with GetMenuUseCase as the only
 * dependency. get() resolves that Provider and passes the result to newInstance.
 */
package com.zendemex.androidapp.domain.menu;

import com.zendemex.androidapp.domain.menu.bff.usecase.GetMenuUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReloadMenuBySubscriptionUseCase_Factory implements Factory<ReloadMenuBySubscriptionUseCase> {
  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  public ReloadMenuBySubscriptionUseCase_Factory(Provider<GetMenuUseCase> getMenuUseCaseProvider) {
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
  }

  @Override
  public ReloadMenuBySubscriptionUseCase get() {
    // The Provider is asked anew on each call, so each get() yields a new use case even if the
    // Provider hands back a shared GetMenuUseCase.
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

/*
 * Builds AddOnsListPresentUseCase objects for Dagger from a single GetMenuUseCase provider, which
 * is stored at construction and only queried when get is called, so each get call yields a fresh
 * use case.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.usecase;

import com.zendemex.domain.menu.GetMenuUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddOnsListPresentUseCase_Factory implements Factory<AddOnsListPresentUseCase> {
  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  public AddOnsListPresentUseCase_Factory(Provider<GetMenuUseCase> getMenuUseCaseProvider) {
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
  }

  @Override
  public AddOnsListPresentUseCase get() {
    // Asks the provider for a GetMenuUseCase on every call instead of keeping one, then builds the
    // use case through newInstance.
    return newInstance(getMenuUseCaseProvider.get());
  }

  public static AddOnsListPresentUseCase_Factory create(
      Provider<GetMenuUseCase> getMenuUseCaseProvider) {
    return new AddOnsListPresentUseCase_Factory(getMenuUseCaseProvider);
  }

  public static AddOnsListPresentUseCase newInstance(GetMenuUseCase getMenuUseCase) {
    return new AddOnsListPresentUseCase(getMenuUseCase);
  }
}

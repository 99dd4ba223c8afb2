/*
 * Creates CheckSoldOutUseCase objects that depend on GetMenuUseCase. The provider passed to
 * create() or the constructor is resolved only when get() is called, and each call constructs a
 * new instance.
 */
package com.zendemex.androidapp.domain.subscription;

import com.zendemex.androidapp.domain.menu.bff.usecase.GetMenuUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckSoldOutUseCase_Factory implements Factory<CheckSoldOutUseCase> {
  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  public CheckSoldOutUseCase_Factory(Provider<GetMenuUseCase> getMenuUseCaseProvider) {
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
  }

  @Override
  public CheckSoldOutUseCase get() {
    // Resolves the menu use case provider on every call, not once at construction.
    return newInstance(getMenuUseCaseProvider.get());
  }

  public static CheckSoldOutUseCase_Factory create(
      Provider<GetMenuUseCase> getMenuUseCaseProvider) {
    return new CheckSoldOutUseCase_Factory(getMenuUseCaseProvider);
  }

  public static CheckSoldOutUseCase newInstance(GetMenuUseCase getMenuUseCase) {
    return new CheckSoldOutUseCase(getMenuUseCase);
  }
}

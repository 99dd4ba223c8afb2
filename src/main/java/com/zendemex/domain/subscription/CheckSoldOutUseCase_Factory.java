/*
 * Supplies CheckSoldOutUseCase objects for Dagger. Its only dependency is a GetMenuUseCase, which
 * is fetched from its provider on each get() and passed through newInstance to the constructor.
 */
package com.zendemex.domain.subscription;

import com.zendemex.domain.menu.GetMenuUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckSoldOutUseCase_Factory implements Factory<CheckSoldOutUseCase> {
  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  public CheckSoldOutUseCase_Factory(Provider<GetMenuUseCase> getMenuUseCaseProvider) {
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
  }

  @Override
  public CheckSoldOutUseCase get() {
    return newInstance(getMenuUseCaseProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved here.
   */
  public static CheckSoldOutUseCase_Factory create(
      Provider<GetMenuUseCase> getMenuUseCaseProvider) {
    return new CheckSoldOutUseCase_Factory(getMenuUseCaseProvider);
  }

  /**
   * Gives callers that already hold a GetMenuUseCase a direct way to construct the use case.
   */
  public static CheckSoldOutUseCase newInstance(GetMenuUseCase getMenuUseCase) {
    return new CheckSoldOutUseCase(getMenuUseCase);
  }
}

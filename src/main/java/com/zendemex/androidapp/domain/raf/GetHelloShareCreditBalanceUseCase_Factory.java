/*
 * Builds GetHelloShareCreditBalanceUseCase from a repository provider and a provider of
 * GetHelloSharesUseCase, so this use case depends on another use case. On each get, the second
 * provider has to yield a GetHelloSharesUseCase before this one can be constructed.
 */
package com.zendemex.androidapp.domain.raf;

import com.zendemex.androidapp.domain.repository.FreeFoodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHelloShareCreditBalanceUseCase_Factory implements Factory<GetHelloShareCreditBalanceUseCase> {
  private final Provider<FreeFoodRepository> freeFoodRepositoryProvider;

  private final Provider<GetHelloSharesUseCase> getHelloSharesUseCaseProvider;

  public GetHelloShareCreditBalanceUseCase_Factory(
      Provider<FreeFoodRepository> freeFoodRepositoryProvider,
      Provider<GetHelloSharesUseCase> getHelloSharesUseCaseProvider) {
    this.freeFoodRepositoryProvider = freeFoodRepositoryProvider;
    this.getHelloSharesUseCaseProvider = getHelloSharesUseCaseProvider;
  }

  @Override
  public GetHelloShareCreditBalanceUseCase get() {
    // The repository is resolved before the shares use case, matching the constructor's parameter
    // order, and a fresh object comes back on each call.
    return newInstance(freeFoodRepositoryProvider.get(), getHelloSharesUseCaseProvider.get());
  }

  public static GetHelloShareCreditBalanceUseCase_Factory create(
      Provider<FreeFoodRepository> freeFoodRepositoryProvider,
      Provider<GetHelloSharesUseCase> getHelloSharesUseCaseProvider) {
    return new GetHelloShareCreditBalanceUseCase_Factory(freeFoodRepositoryProvider, getHelloSharesUseCaseProvider);
  }

  public static GetHelloShareCreditBalanceUseCase newInstance(FreeFoodRepository freeFoodRepository,
      GetHelloSharesUseCase getHelloSharesUseCase) {
    return new GetHelloShareCreditBalanceUseCase(freeFoodRepository, getHelloSharesUseCase);
  }
}

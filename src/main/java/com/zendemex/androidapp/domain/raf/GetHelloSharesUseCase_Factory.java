/*
 * Wraps a FreeFoodRepository provider so each get call returns a new GetHelloSharesUseCase, the
 * type that the credit balance use case factory takes as one of its inputs.
 */
package com.zendemex.androidapp.domain.raf;

import com.zendemex.androidapp.domain.repository.FreeFoodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHelloSharesUseCase_Factory implements Factory<GetHelloSharesUseCase> {
  private final Provider<FreeFoodRepository> freeFoodRepositoryProvider;

  public GetHelloSharesUseCase_Factory(Provider<FreeFoodRepository> freeFoodRepositoryProvider) {
    this.freeFoodRepositoryProvider = freeFoodRepositoryProvider;
  }

  @Override
  public GetHelloSharesUseCase get() {
    // The provider is read here on each call rather than once in the constructor, so every use
    // case gets whatever repository the provider returns at that time.
    return newInstance(freeFoodRepositoryProvider.get());
  }

  public static GetHelloSharesUseCase_Factory create(
      Provider<FreeFoodRepository> freeFoodRepositoryProvider) {
    return new GetHelloSharesUseCase_Factory(freeFoodRepositoryProvider);
  }

  public static GetHelloSharesUseCase newInstance(FreeFoodRepository freeFoodRepository) {
    return new GetHelloSharesUseCase(freeFoodRepository);
  }
}

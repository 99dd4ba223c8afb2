/*
 * Supplies GetFreebiesCountUseCase objects through Dagger's Factory interface. On each get call it
 * pulls a FreeFoodRepository from the held provider and passes it to the use case constructor via
 * newInstance.
 */
package com.zendemex.domain.raf;

import com.zendemex.domain.freefood.FreeFoodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFreebiesCountUseCase_Factory implements Factory<GetFreebiesCountUseCase> {
  private final Provider<FreeFoodRepository> freeFoodRepositoryProvider;

  public GetFreebiesCountUseCase_Factory(
      Provider<FreeFoodRepository> freeFoodRepositoryProvider) {
    this.freeFoodRepositoryProvider = freeFoodRepositoryProvider;
  }

  @Override
  public GetFreebiesCountUseCase get() {
    // Whether the repository is shared between calls depends on how its provider is scoped, not on
    // this factory.
    return newInstance(freeFoodRepositoryProvider.get());
  }

  public static GetFreebiesCountUseCase_Factory create(
      Provider<FreeFoodRepository> freeFoodRepositoryProvider) {
    return new GetFreebiesCountUseCase_Factory(freeFoodRepositoryProvider);
  }

  public static GetFreebiesCountUseCase newInstance(FreeFoodRepository freeFoodRepository) {
    return new GetFreebiesCountUseCase(freeFoodRepository);
  }
}

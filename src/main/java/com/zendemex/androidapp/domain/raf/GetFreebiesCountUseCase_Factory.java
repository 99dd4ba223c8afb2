/*
 * Holds a single FreeFoodRepository provider and turns it into a new GetFreebiesCountUseCase on
 * each get call, through newInstance, which just calls the constructor.
 */
package com.zendemex.androidapp.domain.raf;

import com.zendemex.androidapp.domain.repository.FreeFoodRepository;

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
    // The repository is fetched from the provider at call time and not kept, so each use case gets
    // whatever instance the provider hands out then.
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

/*
 * Supplies LoadCreditsAndFreebiesUseCase objects through Dagger's Factory interface, using a
 * single FreeFoodRepository provider. create or the constructor stores that provider. Each get()
 * then resolves it and passes the repository to newInstance, which constructs a new use case.
 */
package com.zendemex.androidapp.ui.flows.login.combined;

import com.zendemex.domain.freefood.FreeFoodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadCreditsAndFreebiesUseCase_Factory implements Factory<LoadCreditsAndFreebiesUseCase> {
  private final Provider<FreeFoodRepository> freeFoodRepositoryProvider;

  public LoadCreditsAndFreebiesUseCase_Factory(
      Provider<FreeFoodRepository> freeFoodRepositoryProvider) {
    this.freeFoodRepositoryProvider = freeFoodRepositoryProvider;
  }

  @Override
  public LoadCreditsAndFreebiesUseCase get() {
    // The repository is fetched on every get() rather than when the factory is made, so a failing
    // provider surfaces here.
    return newInstance(freeFoodRepositoryProvider.get());
  }

  public static LoadCreditsAndFreebiesUseCase_Factory create(
      Provider<FreeFoodRepository> freeFoodRepositoryProvider) {
    return new LoadCreditsAndFreebiesUseCase_Factory(freeFoodRepositoryProvider);
  }

  public static LoadCreditsAndFreebiesUseCase newInstance(FreeFoodRepository freeFoodRepository) {
    return new LoadCreditsAndFreebiesUseCase(freeFoodRepository);
  }
}

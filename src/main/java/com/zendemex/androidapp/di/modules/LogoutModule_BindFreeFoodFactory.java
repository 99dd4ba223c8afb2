/*
 * Provides a LogoutBehaviour.Async by passing the FreeFoodRepository obtained from a provider to
 * LogoutModule.bindFreeFood and null-checking what comes back.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.domain.freefood.FreeFoodRepository;
import com.zendemex.usecase.repository.LogoutBehaviour;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogoutModule_BindFreeFoodFactory implements Factory<LogoutBehaviour.Async> {
  private final LogoutModule module;

  /**
   * Kept as a provider so the repository is requested on each get() call, not at construction.
   */
  private final Provider<FreeFoodRepository> freeFoodRepositoryProvider;

  public LogoutModule_BindFreeFoodFactory(LogoutModule module,
      Provider<FreeFoodRepository> freeFoodRepositoryProvider) {
    this.module = module;
    this.freeFoodRepositoryProvider = freeFoodRepositoryProvider;
  }

  @Override
  public LogoutBehaviour.Async get() {
    return bindFreeFood(module, freeFoodRepositoryProvider.get());
  }

  /**
   * Usable directly when a repository is already at hand.
   */
  public static LogoutBehaviour.Async bindFreeFood(LogoutModule module,
      FreeFoodRepository freeFoodRepository) {
    return Preconditions.checkNotNullFromProvides(module.bindFreeFood(freeFoodRepository));
  }
}

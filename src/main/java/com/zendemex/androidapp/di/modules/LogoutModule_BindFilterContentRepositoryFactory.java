/*
 * Supplies a LogoutBehaviour.Async made from a FilterContentRepository by
 * LogoutModule.bindFilterContentRepository, and resolves the repository only when get() is
 * invoked.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.domain.menu.repository.FilterContentRepository;
import com.zendemex.usecase.repository.LogoutBehaviour;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogoutModule_BindFilterContentRepositoryFactory implements Factory<LogoutBehaviour.Async> {
  private final LogoutModule module;

  private final Provider<FilterContentRepository> filterContentRepositoryProvider;

  public LogoutModule_BindFilterContentRepositoryFactory(LogoutModule module,
      Provider<FilterContentRepository> filterContentRepositoryProvider) {
    this.module = module;
    this.filterContentRepositoryProvider = filterContentRepositoryProvider;
  }

  /**
   * No memoization: two calls mean two provider lookups and two module calls, so any instance
   * sharing comes from the provider.
   */
  @Override
  public LogoutBehaviour.Async get() {
    return bindFilterContentRepository(module, filterContentRepositoryProvider.get());
  }

  /**
   * A null result fails fast with NullPointerException.
   */
  public static LogoutBehaviour.Async bindFilterContentRepository(LogoutModule module,
      FilterContentRepository filterContentRepository) {
    return Preconditions.checkNotNullFromProvides(module.bindFilterContentRepository(filterContentRepository));
  }
}

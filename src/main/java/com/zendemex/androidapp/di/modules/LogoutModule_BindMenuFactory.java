/*
 * Provides a LogoutBehaviour.Async built from a MenuRepository by LogoutModule.bindMenu.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.domain.menu.repository.MenuRepository;
import com.zendemex.usecase.repository.LogoutBehaviour;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogoutModule_BindMenuFactory implements Factory<LogoutBehaviour.Async> {
  private final LogoutModule module;

  private final Provider<MenuRepository> menuRepositoryProvider;

  public LogoutModule_BindMenuFactory(LogoutModule module,
      Provider<MenuRepository> menuRepositoryProvider) {
    this.module = module;
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  /**
   * Fetches the repository from the provider on every call, then delegates to the static helper
   * below.
   */
  @Override
  public LogoutBehaviour.Async get() {
    return bindMenu(module, menuRepositoryProvider.get());
  }

  /**
   * A null return from bindMenu surfaces here as NullPointerException, so every value this factory
   * returns is non-null.
   */
  public static LogoutBehaviour.Async bindMenu(LogoutModule module,
      MenuRepository menuRepository) {
    return Preconditions.checkNotNullFromProvides(module.bindMenu(menuRepository));
  }
}

/*
 * Dagger factory that maps a FlagsRepository to a LogoutBehaviour.Sync through
 * LogoutModule.bindFlags.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.flag.FlagsRepository;
import com.zendemex.usecase.repository.LogoutBehaviour;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogoutModule_BindFlagsFactory implements Factory<LogoutBehaviour.Sync> {
  private final LogoutModule module;

  private final Provider<FlagsRepository> flagsRepositoryProvider;

  public LogoutModule_BindFlagsFactory(LogoutModule module,
      Provider<FlagsRepository> flagsRepositoryProvider) {
    this.module = module;
    this.flagsRepositoryProvider = flagsRepositoryProvider;
  }

  /**
   * Resolves the repository on each call and forwards it; nothing is cached between calls.
   */
  @Override
  public LogoutBehaviour.Sync get() {
    return bindFlags(module, flagsRepositoryProvider.get());
  }

  /**
   * Throws NullPointerException if bindFlags returns null, so no null Sync is handed out.
   */
  public static LogoutBehaviour.Sync bindFlags(LogoutModule module,
      FlagsRepository flagsRepository) {
    return Preconditions.checkNotNullFromProvides(module.bindFlags(flagsRepository));
  }
}

/*
 * Provides a LogoutBehaviour.Async: get() asks its provider for a PresetRepository, and
 * LogoutModule.bindPreset turns it into the binding.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.domain.subscription.repository.PresetRepository;
import com.zendemex.usecase.repository.LogoutBehaviour;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogoutModule_BindPresetFactory implements Factory<LogoutBehaviour.Async> {
  private final LogoutModule module;

  private final Provider<PresetRepository> presetRepositoryProvider;

  public LogoutModule_BindPresetFactory(LogoutModule module,
      Provider<PresetRepository> presetRepositoryProvider) {
    this.module = module;
    this.presetRepositoryProvider = presetRepositoryProvider;
  }

  /**
   * The factory caches nothing; a second call performs a second lookup and a second module call.
   */
  @Override
  public LogoutBehaviour.Async get() {
    return bindPreset(module, presetRepositoryProvider.get());
  }

  /**
   * A null from bindPreset becomes a NullPointerException.
   */
  public static LogoutBehaviour.Async bindPreset(LogoutModule module,
      PresetRepository presetRepository) {
    return Preconditions.checkNotNullFromProvides(module.bindPreset(presetRepository));
  }
}

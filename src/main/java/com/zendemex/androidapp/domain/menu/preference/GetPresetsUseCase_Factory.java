/*
 * Builds GetPresetsUseCase objects for Dagger by taking a PresetRepository from a Provider when
 * get() is called, not when the factory is created. create() wraps a provider, while newInstance()
 * takes a ready repository directly.
 */
package com.zendemex.androidapp.domain.menu.preference;

import com.zendemex.androidapp.domain.repository.PresetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPresetsUseCase_Factory implements Factory<GetPresetsUseCase> {
  private final Provider<PresetRepository> presetRepositoryProvider;

  public GetPresetsUseCase_Factory(Provider<PresetRepository> presetRepositoryProvider) {
    this.presetRepositoryProvider = presetRepositoryProvider;
  }

  @Override
  public GetPresetsUseCase get() {
    return newInstance(presetRepositoryProvider.get());
  }

  public static GetPresetsUseCase_Factory create(
      Provider<PresetRepository> presetRepositoryProvider) {
    return new GetPresetsUseCase_Factory(presetRepositoryProvider);
  }

  public static GetPresetsUseCase newInstance(PresetRepository presetRepository) {
    return new GetPresetsUseCase(presetRepository);
  }
}

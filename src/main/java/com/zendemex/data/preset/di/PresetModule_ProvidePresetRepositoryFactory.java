package com.zendemex.data.preset.di;

import com.zendemex.data.preset.datasource.MemoryPresetDataSource;
import com.zendemex.data.preset.datasource.RemotePresetDataSource;
import com.zendemex.domain.subscription.repository.PresetRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresetModule_ProvidePresetRepositoryFactory implements Factory<PresetRepository> {
  public static PresetRepository providePresetRepository(PresetModule instance,
      RemotePresetDataSource remotePresetDataSource,
      MemoryPresetDataSource memoryPresetDataSource) {
    // The remote source is passed first and the memory source second, as the module method
    // declares; a null repository throws here.
    return Preconditions.checkNotNullFromProvides(instance.providePresetRepository(remotePresetDataSource, memoryPresetDataSource));
  }
}

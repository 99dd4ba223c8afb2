/*
 * Constructs the PresetRepository from a remote preset data source and an in-memory one, each
 * supplied by its own provider and passed to the module's providePresetRepository. On every get
 * the remote source is fetched first, then the memory source, and the module is called again with
 * both.
 */
package com.zendemex.data.preset.di;

import com.zendemex.data.preset.datasource.MemoryPresetDataSource;
import com.zendemex.data.preset.datasource.RemotePresetDataSource;
import com.zendemex.domain.subscription.repository.PresetRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresetModule_ProvidePresetRepositoryFactory implements Factory<PresetRepository> {
  /**
   * Module instance whose providePresetRepository does the construction; a null module here would
   * make get throw when it calls it.
   */
  private final PresetModule module;

  private final Provider<RemotePresetDataSource> remotePresetDataSourceProvider;

  private final Provider<MemoryPresetDataSource> memoryPresetDataSourceProvider;

  public PresetModule_ProvidePresetRepositoryFactory(PresetModule module, Provider<RemotePresetDataSource> remotePresetDataSourceProvider, Provider<MemoryPresetDataSource> memoryPresetDataSourceProvider) {
    this.module = module;
    this.remotePresetDataSourceProvider = remotePresetDataSourceProvider;
    this.memoryPresetDataSourceProvider = memoryPresetDataSourceProvider;
  }

  @Override
  public PresetRepository get() {
    return providePresetRepository(module, remotePresetDataSourceProvider.get(), memoryPresetDataSourceProvider.get());
  }

  /**
   * create only stores the module and providers; nothing is fetched until get is called.
   */
  public static PresetModule_ProvidePresetRepositoryFactory create(PresetModule module, Provider<RemotePresetDataSource> remotePresetDataSourceProvider, Provider<MemoryPresetDataSource> memoryPresetDataSourceProvider) {
    return new PresetModule_ProvidePresetRepositoryFactory(module, remotePresetDataSourceProvider, memoryPresetDataSourceProvider);
  }

  public static PresetRepository providePresetRepository(PresetModule instance,
      RemotePresetDataSource remotePresetDataSource,
      MemoryPresetDataSource memoryPresetDataSource) {
    // The null check turns a null repository into a NullPointerException at creation time.
    return Preconditions.checkNotNullFromProvides(instance.providePresetRepository(remotePresetDataSource, memoryPresetDataSource));
  }
}

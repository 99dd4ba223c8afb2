/*
 * Creates the PresetRepository from a remote preset source and an in-memory preset source through
 * RepositoryModule. get() resolves both sources and sends them through the static method, which
 * calls the module and checks that the result is not null.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.preset.datasource.MemoryPresetDataSource;
import com.zendemex.androidapp.data.preset.datasource.RemotePresetDataSource;
import com.zendemex.domain.subscription.repository.PresetRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePresetRepositoryFactory implements Provider<PresetRepository> {
    private final RepositoryModule module;

    private final Provider<RemotePresetDataSource> remotePresetDataSourceProvider;

    private final Provider<MemoryPresetDataSource> memoryPresetDataSourceProvider;

    public RepositoryModule_ProvidePresetRepositoryFactory(RepositoryModule module, Provider<RemotePresetDataSource> remotePresetDataSourceProvider, Provider<MemoryPresetDataSource> memoryPresetDataSourceProvider) {
        this.module = module;
        this.remotePresetDataSourceProvider = remotePresetDataSourceProvider;
        this.memoryPresetDataSourceProvider = memoryPresetDataSourceProvider;
    }

    @Override
    public PresetRepository get() {
        // The remote source is requested before the memory source; each call asks both providers
        // again and invokes the module once more.
        return providePresetRepository(module, remotePresetDataSourceProvider.get(), memoryPresetDataSourceProvider.get());
    }

    public static PresetRepository providePresetRepository(RepositoryModule repositoryModule, RemotePresetDataSource remotePresetDataSource, MemoryPresetDataSource memoryPresetDataSource) {
        // A null from the module becomes a NullPointerException instead of a null repository.
        return Preconditions.checkNotNullFromProvides(repositoryModule.providePresetRepository(remotePresetDataSource, memoryPresetDataSource));
    }
}

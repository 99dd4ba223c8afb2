/*
 * Produces the SeasonalProductsRepository from a remote seasonal products source, an in-memory one
 * and a SeasonalProductMapper. The constructor records the providers without resolving them. get()
 * resolves each provider on demand and passes the results through the static method, which calls
 * RepositoryModule and rejects a null return.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.seasonal.products.datasource.mapper.SeasonalProductMapper;
import com.zendemex.androidapp.data.seasonal.products.datasource.memory.MemorySeasonalProductsDataSource;
import com.zendemex.androidapp.data.seasonal.products.datasource.remote.RemoteSeasonalProductsDataSource;
import com.zendemex.domain.seasonal.SeasonalProductsRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSeasonalProductsRepositoryFactory implements Provider<SeasonalProductsRepository> {
    private final RepositoryModule module;

    private final Provider<RemoteSeasonalProductsDataSource> remoteSeasonalProductsDataSourceProvider;

    private final Provider<MemorySeasonalProductsDataSource> memorySeasonalProductsDataSourceProvider;

    private final Provider<SeasonalProductMapper> seasonalProductMapperProvider;

    public RepositoryModule_ProvideSeasonalProductsRepositoryFactory(RepositoryModule module, Provider<RemoteSeasonalProductsDataSource> remoteSeasonalProductsDataSourceProvider, Provider<MemorySeasonalProductsDataSource> memorySeasonalProductsDataSourceProvider, Provider<SeasonalProductMapper> seasonalProductMapperProvider) {
        this.module = module;
        this.remoteSeasonalProductsDataSourceProvider = remoteSeasonalProductsDataSourceProvider;
        this.memorySeasonalProductsDataSourceProvider = memorySeasonalProductsDataSourceProvider;
        this.seasonalProductMapperProvider = seasonalProductMapperProvider;
    }

    @Override
    public SeasonalProductsRepository get() {
        // The remote source, memory source and mapper are requested in that order on each call;
        // the factory holds no repository between calls, so the module method runs every time.
        return provideSeasonalProductsRepository(module, remoteSeasonalProductsDataSourceProvider.get(), memorySeasonalProductsDataSourceProvider.get(), seasonalProductMapperProvider.get());
    }

    public static SeasonalProductsRepository provideSeasonalProductsRepository(RepositoryModule repositoryModule, RemoteSeasonalProductsDataSource remoteSeasonalProductsDataSource, MemorySeasonalProductsDataSource memorySeasonalProductsDataSource, SeasonalProductMapper seasonalProductMapper) {
        // Callers with ready instances can use this instead of get(); a null from the module
        // triggers a NullPointerException.
        return Preconditions.checkNotNullFromProvides(repositoryModule.provideSeasonalProductsRepository(remoteSeasonalProductsDataSource, memorySeasonalProductsDataSource, seasonalProductMapper));
    }
}

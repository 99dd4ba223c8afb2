package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.seasonal.products.datasource.mapper.SeasonalProductMapper;
import com.zendemex.androidapp.data.seasonal.products.datasource.memory.MemorySeasonalProductsDataSource;
import com.zendemex.androidapp.data.seasonal.products.datasource.remote.RemoteSeasonalProductsDataSource;
import com.zendemex.domain.seasonal.SeasonalProductsRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for SeasonalProductsRepository. It has remote and in-memory sources plus
 * SeasonalProductMapper.
 */
public final class RepositoryModule_ProvideSeasonalProductsRepositoryFactory implements Provider<SeasonalProductsRepository> {
    /**
     * Passes the arguments through in remote, memory, mapper order. A null return is rejected by
     * checkNotNullFromProvides.
     */
    public static SeasonalProductsRepository provideSeasonalProductsRepository(RepositoryModule repositoryModule, RemoteSeasonalProductsDataSource remoteSeasonalProductsDataSource, MemorySeasonalProductsDataSource memorySeasonalProductsDataSource, SeasonalProductMapper seasonalProductMapper) {
        return Preconditions.checkNotNullFromProvides(repositoryModule.provideSeasonalProductsRepository(remoteSeasonalProductsDataSource, memorySeasonalProductsDataSource, seasonalProductMapper));
    }
}

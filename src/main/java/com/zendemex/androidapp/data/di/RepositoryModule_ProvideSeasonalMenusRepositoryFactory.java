package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.seasonal.menus.datasource.mapper.SeasonalMenusMapper;
import com.zendemex.androidapp.data.seasonal.menus.datasource.memory.MemorySeasonalMenusDataSource;
import com.zendemex.androidapp.data.seasonal.menus.datasource.remote.RemoteSeasonalMenusDataSource;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.seasonal.SeasonalMenusRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for SeasonalMenusRepository. Alongside remote and memory sources and a mapper, it
 * receives ConfigurationRepository from the separate com.zendemex.data package.
 */
public final class RepositoryModule_ProvideSeasonalMenusRepositoryFactory implements Provider<SeasonalMenusRepository> {
    /**
     * The order is remote, memory, configuration, mapper, and it must match the module signature.
     * A null return throws.
     */
    public static SeasonalMenusRepository provideSeasonalMenusRepository(RepositoryModule repositoryModule, RemoteSeasonalMenusDataSource remoteSeasonalMenusDataSource, MemorySeasonalMenusDataSource memorySeasonalMenusDataSource, ConfigurationRepository configurationRepository, SeasonalMenusMapper seasonalMenusMapper) {
        return Preconditions.checkNotNullFromProvides(repositoryModule.provideSeasonalMenusRepository(remoteSeasonalMenusDataSource, memorySeasonalMenusDataSource, configurationRepository, seasonalMenusMapper));
    }
}

/*
 * Builds the SeasonalMenusRepository by passing remote and in-memory seasonal menu sources, a
 * ConfigurationRepository and a SeasonalMenusMapper to RepositoryModule. A factory comes from the
 * public constructor or from create(), and both only store the module and four providers. get()
 * resolves those providers in field order and hands the results to the static method, which
 * performs the module call and the null check.
 */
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
    private final RepositoryModule module;

    /**
     * Remote menu source, the first one get() asks for.
     */
    private final Provider<RemoteSeasonalMenusDataSource> remoteSeasonalMenusDataSourceProvider;

    private final Provider<MemorySeasonalMenusDataSource> memorySeasonalMenusDataSourceProvider;

    /**
     * Configuration input; it is the third dependency in the constructor, in get() and in the
     * module call alike.
     */
    private final Provider<ConfigurationRepository> configurationRepositoryProvider;

    private final Provider<SeasonalMenusMapper> seasonalMenusMapperProvider;

    public RepositoryModule_ProvideSeasonalMenusRepositoryFactory(RepositoryModule module, Provider<RemoteSeasonalMenusDataSource> remoteSeasonalMenusDataSourceProvider, Provider<MemorySeasonalMenusDataSource> memorySeasonalMenusDataSourceProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<SeasonalMenusMapper> seasonalMenusMapperProvider) {
        this.module = module;
        this.remoteSeasonalMenusDataSourceProvider = remoteSeasonalMenusDataSourceProvider;
        this.memorySeasonalMenusDataSourceProvider = memorySeasonalMenusDataSourceProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.seasonalMenusMapperProvider = seasonalMenusMapperProvider;
    }

    @Override
    public SeasonalMenusRepository get() {
        // Each call asks the remote, memory, configuration and mapper providers in that order,
        // then calls the module once; no result is kept between calls.
        return provideSeasonalMenusRepository(module, remoteSeasonalMenusDataSourceProvider.get(), memorySeasonalMenusDataSourceProvider.get(), configurationRepositoryProvider.get(), seasonalMenusMapperProvider.get());
    }

    /**
     * Static counterpart of the constructor, returning a new factory with the same five
     * references.
     */
    public static RepositoryModule_ProvideSeasonalMenusRepositoryFactory create(RepositoryModule module, Provider<RemoteSeasonalMenusDataSource> remoteSeasonalMenusDataSourceProvider, Provider<MemorySeasonalMenusDataSource> memorySeasonalMenusDataSourceProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<SeasonalMenusMapper> seasonalMenusMapperProvider) {
        return new RepositoryModule_ProvideSeasonalMenusRepositoryFactory(module, remoteSeasonalMenusDataSourceProvider, memorySeasonalMenusDataSourceProvider, configurationRepositoryProvider, seasonalMenusMapperProvider);
    }

    public static SeasonalMenusRepository provideSeasonalMenusRepository(RepositoryModule repositoryModule, RemoteSeasonalMenusDataSource remoteSeasonalMenusDataSource, MemorySeasonalMenusDataSource memorySeasonalMenusDataSource, ConfigurationRepository configurationRepository, SeasonalMenusMapper seasonalMenusMapper) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so
        // get() and direct callers share one guard against a null repository.
        return Preconditions.checkNotNullFromProvides(repositoryModule.provideSeasonalMenusRepository(remoteSeasonalMenusDataSource, memorySeasonalMenusDataSource, configurationRepository, seasonalMenusMapper));
    }
}

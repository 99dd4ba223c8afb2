/*
 * Assembles the PastDeliveriesRepository from a remote past-deliveries source, two in-memory
 * sources and a domain mapper; one memory source holds deliveries and the other holds favorites.
 * The constructor only stores providers, and nothing is resolved until get() runs. get() resolves
 * all four inputs in a fixed order and passes them through the static method to RepositoryModule,
 * which builds the repository. A null result is rejected before it is returned.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.pastdeliveries.datasource.MemoryPastDeliveriesDataSource;
import com.zendemex.androidapp.data.pastdeliveries.datasource.MemoryPastDeliveryFavoritesDataSource;
import com.zendemex.androidapp.data.pastdeliveries.datasource.RemotePastDeliveriesDataSource;
import com.zendemex.androidapp.data.pastdeliveries.datasource.mapper.PastDeliveriesDomainMapper;
import com.zendemex.domain.pastdeliveries.PastDeliveriesRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePastDeliveriesRepositoryFactory implements Provider<PastDeliveriesRepository> {
    private final RepositoryModule module;

    private final Provider<RemotePastDeliveriesDataSource> remotePastDeliveriesDataSourceProvider;

    private final Provider<MemoryPastDeliveriesDataSource> memoryPastDeliveriesDataSourceProvider;

    /**
     * Favorites have their own memory source, separate from the deliveries source in the field
     * above; the module receives the two as distinct arguments.
     */
    private final Provider<MemoryPastDeliveryFavoritesDataSource> memoryPastDeliveryFavoritesDataSourceProvider;

    private final Provider<PastDeliveriesDomainMapper> pastDeliveriesDomainMapperProvider;

    public RepositoryModule_ProvidePastDeliveriesRepositoryFactory(RepositoryModule module, Provider<RemotePastDeliveriesDataSource> remotePastDeliveriesDataSourceProvider, Provider<MemoryPastDeliveriesDataSource> memoryPastDeliveriesDataSourceProvider, Provider<MemoryPastDeliveryFavoritesDataSource> memoryPastDeliveryFavoritesDataSourceProvider, Provider<PastDeliveriesDomainMapper> pastDeliveriesDomainMapperProvider) {
        this.module = module;
        this.remotePastDeliveriesDataSourceProvider = remotePastDeliveriesDataSourceProvider;
        this.memoryPastDeliveriesDataSourceProvider = memoryPastDeliveriesDataSourceProvider;
        this.memoryPastDeliveryFavoritesDataSourceProvider = memoryPastDeliveryFavoritesDataSourceProvider;
        this.pastDeliveriesDomainMapperProvider = pastDeliveriesDomainMapperProvider;
    }

    @Override
    public PastDeliveriesRepository get() {
        // Resolution order is remote, deliveries memory, favorites memory, mapper; each get() call
        // repeats all four lookups and makes a fresh module call.
        return providePastDeliveriesRepository(module, remotePastDeliveriesDataSourceProvider.get(), memoryPastDeliveriesDataSourceProvider.get(), memoryPastDeliveryFavoritesDataSourceProvider.get(), pastDeliveriesDomainMapperProvider.get());
    }

    public static PastDeliveriesRepository providePastDeliveriesRepository(RepositoryModule repositoryModule, RemotePastDeliveriesDataSource remotePastDeliveriesDataSource, MemoryPastDeliveriesDataSource memoryPastDeliveriesDataSource, MemoryPastDeliveryFavoritesDataSource memoryPastDeliveryFavoritesDataSource, PastDeliveriesDomainMapper pastDeliveriesDomainMapper) {
        // Throws NullPointerException if the module returns null; otherwise the module's object is
        // returned unchanged, so direct callers and get() share this one guard.
        return Preconditions.checkNotNullFromProvides(repositoryModule.providePastDeliveriesRepository(remotePastDeliveriesDataSource, memoryPastDeliveriesDataSource, memoryPastDeliveryFavoritesDataSource, pastDeliveriesDomainMapper));
    }
}

/*
 * Builds the ReactivationRepository from a RemoteReactivationDataSource, taken from the
 * com.zendemex.data package, and a ReactivationSubscriptionMapper. A factory can come from the
 * public constructor or from create(). get() resolves both inputs and routes them through the
 * static method, which calls RepositoryModule and rejects null.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.reactivationsubscription.ReactivationSubscriptionMapper;
import com.zendemex.data.reactivationsubscription.RemoteReactivationDataSource;
import com.zendemex.domain.reactivation.ReactivationRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideReactivationRepositoryFactory implements Provider<ReactivationRepository> {
    private final RepositoryModule module;

    private final Provider<RemoteReactivationDataSource> remoteReactivationDataSourceProvider;

    private final Provider<ReactivationSubscriptionMapper> reactivationSubscriptionMapperProvider;

    public RepositoryModule_ProvideReactivationRepositoryFactory(RepositoryModule module, Provider<RemoteReactivationDataSource> remoteReactivationDataSourceProvider, Provider<ReactivationSubscriptionMapper> reactivationSubscriptionMapperProvider) {
        this.module = module;
        this.remoteReactivationDataSourceProvider = remoteReactivationDataSourceProvider;
        this.reactivationSubscriptionMapperProvider = reactivationSubscriptionMapperProvider;
    }

    @Override
    public ReactivationRepository get() {
        // The data source is resolved first, then the mapper; both are looked up again on every
        // call, and the module method runs each time.
        return provideReactivationRepository(module, remoteReactivationDataSourceProvider.get(), reactivationSubscriptionMapperProvider.get());
    }

    /**
     * Static factory method that does the same as the constructor, giving callers one entry point
     * that takes the module and both providers.
     */
    public static RepositoryModule_ProvideReactivationRepositoryFactory create(RepositoryModule module, Provider<RemoteReactivationDataSource> remoteReactivationDataSourceProvider, Provider<ReactivationSubscriptionMapper> reactivationSubscriptionMapperProvider) {
        return new RepositoryModule_ProvideReactivationRepositoryFactory(module, remoteReactivationDataSourceProvider, reactivationSubscriptionMapperProvider);
    }

    public static ReactivationRepository provideReactivationRepository(RepositoryModule repositoryModule, RemoteReactivationDataSource remoteReactivationDataSource, ReactivationSubscriptionMapper reactivationSubscriptionMapper) {
        // A null returned by the module raises NullPointerException here.
        return Preconditions.checkNotNullFromProvides(repositoryModule.provideReactivationRepository(remoteReactivationDataSource, reactivationSubscriptionMapper));
    }
}

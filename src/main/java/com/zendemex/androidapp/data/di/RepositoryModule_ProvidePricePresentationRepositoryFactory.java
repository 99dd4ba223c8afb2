/*
 * Provides the PricePresentationRepository, which needs only a RemotePricePresentationDataSource.
 * get() fetches that source and passes it with the module to the static method, where the module
 * builds the repository and a null result is refused.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.reactivationvoucher.PricePresentationRepository;
import com.zendemex.androidapp.data.reactivationvoucher.datasource.RemotePricePresentationDataSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePricePresentationRepositoryFactory implements Provider<PricePresentationRepository> {
    private final RepositoryModule module;

    private final Provider<RemotePricePresentationDataSource> remotePricePresentationDataSourceProvider;

    public RepositoryModule_ProvidePricePresentationRepositoryFactory(RepositoryModule module, Provider<RemotePricePresentationDataSource> remotePricePresentationDataSourceProvider) {
        this.module = module;
        this.remotePricePresentationDataSourceProvider = remotePricePresentationDataSourceProvider;
    }

    @Override
    public PricePresentationRepository get() {
        // The single provider is consulted on every call; this factory holds no built repository
        // of its own.
        return providePricePresentationRepository(module, remotePricePresentationDataSourceProvider.get());
    }

    public static PricePresentationRepository providePricePresentationRepository(RepositoryModule repositoryModule, RemotePricePresentationDataSource remotePricePresentationDataSource) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(repositoryModule.providePricePresentationRepository(remotePricePresentationDataSource));
    }
}

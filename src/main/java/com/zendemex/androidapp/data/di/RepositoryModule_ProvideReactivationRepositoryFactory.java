package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.reactivationsubscription.ReactivationSubscriptionMapper;
import com.zendemex.data.reactivationsubscription.RemoteReactivationDataSource;
import com.zendemex.domain.reactivation.ReactivationRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ReactivationRepository. It is built from a remote source and
 * ReactivationSubscriptionMapper.
 */
public final class RepositoryModule_ProvideReactivationRepositoryFactory implements Provider<ReactivationRepository> {
    /**
     * Both arguments go straight to the module. A null result throws through
     * checkNotNullFromProvides.
     */
    public static ReactivationRepository provideReactivationRepository(RepositoryModule repositoryModule, RemoteReactivationDataSource remoteReactivationDataSource, ReactivationSubscriptionMapper reactivationSubscriptionMapper) {
        return Preconditions.checkNotNullFromProvides(repositoryModule.provideReactivationRepository(remoteReactivationDataSource, reactivationSubscriptionMapper));
    }
}

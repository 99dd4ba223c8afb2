package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.subscription.datasource.MemoryProductOptionsDataSource;
import com.zendemex.androidapp.data.subscription.datasource.MemorySubscriptionDataSource;
import com.zendemex.androidapp.data.subscription.datasource.RemoteSubscriptionDataSource;
import com.zendemex.androidapp.data.subscription.mapper.ProductOptionsMapper;
import com.zendemex.androidapp.data.subscription.mapper.SubscriptionMapper;
import com.zendemex.domain.subscription.repository.SubscriptionRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for SubscriptionRepository. It uses one remote source, separate in-memory stores
 * for subscriptions and product options, and a mapper for each.
 */
public final class RepositoryModule_ProvideSubscriptionRepositoryFactory implements Provider<SubscriptionRepository> {
    /**
     * The two memory sources and the two mappers have distinct types, so argument mix-ups fail at
     * compile time. A null module result throws.
     */
    public static SubscriptionRepository provideSubscriptionRepository(RepositoryModule repositoryModule, RemoteSubscriptionDataSource remoteSubscriptionDataSource, MemorySubscriptionDataSource memorySubscriptionDataSource, MemoryProductOptionsDataSource memoryProductOptionsDataSource, SubscriptionMapper subscriptionMapper, ProductOptionsMapper productOptionsMapper) {
        return Preconditions.checkNotNullFromProvides(repositoryModule.provideSubscriptionRepository(remoteSubscriptionDataSource, memorySubscriptionDataSource, memoryProductOptionsDataSource, subscriptionMapper, productOptionsMapper));
    }
}

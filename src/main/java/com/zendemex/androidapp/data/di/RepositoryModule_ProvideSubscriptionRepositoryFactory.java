/*
 * Builds the SubscriptionRepository from a remote subscription source, two in-memory sources and
 * two mappers; one memory source and one mapper handle subscriptions, the others handle product
 * options. The constructor stores six references. get() resolves the five providers and passes the
 * results through the static method, which calls RepositoryModule and rejects a null return.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.subscription.datasource.MemoryProductOptionsDataSource;
import com.zendemex.androidapp.data.subscription.datasource.MemorySubscriptionDataSource;
import com.zendemex.androidapp.data.subscription.datasource.RemoteSubscriptionDataSource;
import com.zendemex.androidapp.data.subscription.mapper.ProductOptionsMapper;
import com.zendemex.androidapp.data.subscription.mapper.SubscriptionMapper;
import com.zendemex.domain.subscription.repository.SubscriptionRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSubscriptionRepositoryFactory implements Provider<SubscriptionRepository> {
    private final RepositoryModule module;
    private final Provider<RemoteSubscriptionDataSource> remoteSubscriptionDataSourceProvider;
    private final Provider<MemorySubscriptionDataSource> memorySubscriptionDataSourceProvider;
    /**
     * Product options get their own memory source and, below, their own mapper, kept apart from
     * the subscription pair.
     */
    private final Provider<MemoryProductOptionsDataSource> memoryProductOptionsDataSourceProvider;
    private final Provider<SubscriptionMapper> subscriptionMapperProvider;
    private final Provider<ProductOptionsMapper> productOptionsMapperProvider;

    /**
     * Stores the module and providers only; no dependency is created until get() is called.
     */
    public RepositoryModule_ProvideSubscriptionRepositoryFactory(RepositoryModule module, Provider<RemoteSubscriptionDataSource> remoteSubscriptionDataSourceProvider, Provider<MemorySubscriptionDataSource> memorySubscriptionDataSourceProvider, Provider<MemoryProductOptionsDataSource> memoryProductOptionsDataSourceProvider, Provider<SubscriptionMapper> subscriptionMapperProvider, Provider<ProductOptionsMapper> productOptionsMapperProvider) {
        this.module = module;
        this.remoteSubscriptionDataSourceProvider = remoteSubscriptionDataSourceProvider;
        this.memorySubscriptionDataSourceProvider = memorySubscriptionDataSourceProvider;
        this.memoryProductOptionsDataSourceProvider = memoryProductOptionsDataSourceProvider;
        this.subscriptionMapperProvider = subscriptionMapperProvider;
        this.productOptionsMapperProvider = productOptionsMapperProvider;
    }

    @Override
    public SubscriptionRepository get() {
        // Resolution order is remote, subscription memory, product-options memory, subscription
        // mapper, product-options mapper; each call repeats all five lookups and invokes the
        // module again.
        return provideSubscriptionRepository(module, remoteSubscriptionDataSourceProvider.get(), memorySubscriptionDataSourceProvider.get(), memoryProductOptionsDataSourceProvider.get(), subscriptionMapperProvider.get(), productOptionsMapperProvider.get());
    }
    /**
     * Shortcut for callers already holding the five dependencies; the arguments follow the same
     * order get() uses.
     */
    public static SubscriptionRepository provideSubscriptionRepository(RepositoryModule repositoryModule, RemoteSubscriptionDataSource remoteSubscriptionDataSource, MemorySubscriptionDataSource memorySubscriptionDataSource, MemoryProductOptionsDataSource memoryProductOptionsDataSource, SubscriptionMapper subscriptionMapper, ProductOptionsMapper productOptionsMapper) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(repositoryModule.provideSubscriptionRepository(remoteSubscriptionDataSource, memorySubscriptionDataSource, memoryProductOptionsDataSource, subscriptionMapper, productOptionsMapper));
    }
}

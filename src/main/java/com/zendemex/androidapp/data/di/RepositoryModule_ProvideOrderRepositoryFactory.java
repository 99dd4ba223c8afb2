/*
 * Builds the OrderRepository by passing a remote order source, an in-memory order source and an
 * OrderMapper to RepositoryModule. get() fetches the three inputs from their providers and hands
 * them to the static method, which calls the module and checks for null.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.orders.datasource.MemoryOrderDataSource;
import com.zendemex.androidapp.data.orders.datasource.RemoteOrderDataSource;
import com.zendemex.androidapp.data.orders.datasource.mapper.OrderMapper;
import com.zendemex.domain.orders.repository.OrderRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideOrderRepositoryFactory implements Provider<OrderRepository> {
    private final RepositoryModule module;

    private final Provider<RemoteOrderDataSource> remoteOrderDataSourceProvider;

    private final Provider<MemoryOrderDataSource> memoryOrderDataSourceProvider;

    private final Provider<OrderMapper> orderMapperProvider;

    public RepositoryModule_ProvideOrderRepositoryFactory(RepositoryModule module, Provider<RemoteOrderDataSource> remoteOrderDataSourceProvider, Provider<MemoryOrderDataSource> memoryOrderDataSourceProvider, Provider<OrderMapper> orderMapperProvider) {
        this.module = module;
        this.remoteOrderDataSourceProvider = remoteOrderDataSourceProvider;
        this.memoryOrderDataSourceProvider = memoryOrderDataSourceProvider;
        this.orderMapperProvider = orderMapperProvider;
    }

    @Override
    public OrderRepository get() {
        // Inputs are requested remote, memory, mapper, in that order, on every call; the factory
        // keeps no instance, so two calls produce two module calls.
        return provideOrderRepository(module, remoteOrderDataSourceProvider.get(), memoryOrderDataSourceProvider.get(), orderMapperProvider.get());
    }

    public static OrderRepository provideOrderRepository(RepositoryModule repositoryModule, RemoteOrderDataSource remoteOrderDataSource, MemoryOrderDataSource memoryOrderDataSource, OrderMapper orderMapper) {
        // Argument order mirrors the module's parameter list; checkNotNullFromProvides turns a
        // null repository into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(repositoryModule.provideOrderRepository(remoteOrderDataSource, memoryOrderDataSource, orderMapper));
    }
}

/*
 * Creates the ShopRepository by combining a RemoteShopDataSource and a ShopMapper in
 * RepositoryModule. get() resolves both and routes them through the static method, which calls the
 * module and checks that the result is not null.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.shop.datasource.RemoteShopDataSource;
import com.zendemex.androidapp.data.shop.datasource.mapper.ShopMapper;
import com.zendemex.domain.shop.ShopRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideShopRepositoryFactory implements Provider<ShopRepository> {
    private final RepositoryModule module;

    private final Provider<RemoteShopDataSource> remoteShopDataSourceProvider;

    private final Provider<ShopMapper> shopMapperProvider;

    public RepositoryModule_ProvideShopRepositoryFactory(RepositoryModule module, Provider<RemoteShopDataSource> remoteShopDataSourceProvider, Provider<ShopMapper> shopMapperProvider) {
        this.module = module;
        this.remoteShopDataSourceProvider = remoteShopDataSourceProvider;
        this.shopMapperProvider = shopMapperProvider;
    }

    @Override
    public ShopRepository get() {
        // The data source is resolved before the mapper; both lookups and the module call repeat
        // on every get().
        return provideShopRepository(module, remoteShopDataSourceProvider.get(), shopMapperProvider.get());
    }

    public static ShopRepository provideShopRepository(RepositoryModule repositoryModule, RemoteShopDataSource remoteShopDataSource, ShopMapper shopMapper) {
        // A null from the module becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(repositoryModule.provideShopRepository(remoteShopDataSource, shopMapper));
    }
}

package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.price.datasource.MemoryPriceDataSource;
import com.zendemex.androidapp.data.price.datasource.RemotePriceDataSource;
import com.zendemex.androidapp.data.price.datasource.mapper.CalculationInfoMapper;
import com.zendemex.androidapp.data.price.datasource.mapper.ProductInfoCalculationRequestMapper;
import com.zendemex.domain.price.repository.PriceRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for PriceRepository. It needs memory and remote price sources plus mappers for
 * calculation info and product-info calculation requests.
 */
public final class RepositoryModule_ProvidePriceRepositoryFactory implements Provider<PriceRepository> {
    /**
     * The order is memory before remote, unlike several sibling factories, so keep it aligned with
     * the module. A null return throws.
     */
    public static PriceRepository providePriceRepository(RepositoryModule repositoryModule, MemoryPriceDataSource memoryPriceDataSource, RemotePriceDataSource remotePriceDataSource, CalculationInfoMapper calculationInfoMapper, ProductInfoCalculationRequestMapper productInfoCalculationRequestMapper) {
        return Preconditions.checkNotNullFromProvides(repositoryModule.providePriceRepository(memoryPriceDataSource, remotePriceDataSource, calculationInfoMapper, productInfoCalculationRequestMapper));
    }
}

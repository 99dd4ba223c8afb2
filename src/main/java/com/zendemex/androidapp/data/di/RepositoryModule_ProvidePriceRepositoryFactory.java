/*
 * Assembles the PriceRepository from an in-memory price source, a remote price source and two
 * mappers, one for calculation info and one for product-info calculation requests. The constructor
 * only records providers. get() resolves them and forwards them through the static method to
 * RepositoryModule, which builds the repository, and a null result is then rejected.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.price.datasource.MemoryPriceDataSource;
import com.zendemex.androidapp.data.price.datasource.RemotePriceDataSource;
import com.zendemex.androidapp.data.price.datasource.mapper.CalculationInfoMapper;
import com.zendemex.androidapp.data.price.datasource.mapper.ProductInfoCalculationRequestMapper;
import com.zendemex.domain.price.repository.PriceRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePriceRepositoryFactory implements Provider<PriceRepository> {
    private final RepositoryModule module;

    /**
     * The memory source comes first here, unlike the remote-first order in the order and preset
     * factories; the order must match the module's parameter list.
     */
    private final Provider<MemoryPriceDataSource> memoryPriceDataSourceProvider;

    private final Provider<RemotePriceDataSource> remotePriceDataSourceProvider;

    private final Provider<CalculationInfoMapper> calculationInfoMapperProvider;

    private final Provider<ProductInfoCalculationRequestMapper> productInfoCalculationRequestMapperProvider;

    public RepositoryModule_ProvidePriceRepositoryFactory(RepositoryModule module, Provider<MemoryPriceDataSource> memoryPriceDataSourceProvider, Provider<RemotePriceDataSource> remotePriceDataSourceProvider, Provider<CalculationInfoMapper> calculationInfoMapperProvider, Provider<ProductInfoCalculationRequestMapper> productInfoCalculationRequestMapperProvider) {
        this.module = module;
        this.memoryPriceDataSourceProvider = memoryPriceDataSourceProvider;
        this.remotePriceDataSourceProvider = remotePriceDataSourceProvider;
        this.calculationInfoMapperProvider = calculationInfoMapperProvider;
        this.productInfoCalculationRequestMapperProvider = productInfoCalculationRequestMapperProvider;
    }

    @Override
    public PriceRepository get() {
        // Resolved as memory, remote, calculation-info mapper, then request mapper; every call
        // repeats the four lookups and the module call.
        return providePriceRepository(module, memoryPriceDataSourceProvider.get(), remotePriceDataSourceProvider.get(), calculationInfoMapperProvider.get(), productInfoCalculationRequestMapperProvider.get());
    }

    public static PriceRepository providePriceRepository(RepositoryModule repositoryModule, MemoryPriceDataSource memoryPriceDataSource, RemotePriceDataSource remotePriceDataSource, CalculationInfoMapper calculationInfoMapper, ProductInfoCalculationRequestMapper productInfoCalculationRequestMapper) {
        // checkNotNullFromProvides throws NullPointerException on a null repository and otherwise
        // returns the module's object untouched.
        return Preconditions.checkNotNullFromProvides(repositoryModule.providePriceRepository(memoryPriceDataSource, remotePriceDataSource, calculationInfoMapper, productInfoCalculationRequestMapper));
    }
}

/*
 * Supplies CustomerWalletRepository by passing remote, memory and disk wallet data sources, plus
 * offer-distribution and promises mappers, to RepositoryModule's companion object. Because the
 * module method lives on the companion, the factory stores only the five providers and no module
 * instance. get() resolves each provider and passes the values to the static method. That method
 * calls the companion and throws NullPointerException on a null repository.
 */
package com.zendemex.data.customerwallet.di;

import com.zendemex.data.customerwallet.datasource.DiskCustomerWalletDataSource;
import com.zendemex.data.customerwallet.datasource.MemoryCustomerWalletDataSource;
import com.zendemex.data.customerwallet.datasource.RemoteCustomerWalletDataSource;
import com.zendemex.data.customerwallet.mapper.OfferDistributionMapper;
import com.zendemex.data.customerwallet.mapper.PromisesMapper;
import com.zendemex.domain.customerwallet.CustomerWalletRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_Companion_ProvideCustomerWalletRepositoryFactory implements Factory<CustomerWalletRepository> {
  private final Provider<RemoteCustomerWalletDataSource> remoteCustomerWalletDataSourceProvider;

  private final Provider<MemoryCustomerWalletDataSource> memoryCustomerWalletDataSourceProvider;

  private final Provider<DiskCustomerWalletDataSource> diskCustomerWalletDataSourceProvider;

  private final Provider<OfferDistributionMapper> offerDistributionMapperProvider;

  private final Provider<PromisesMapper> promisesMapperProvider;

  /**
   * None of the five providers is checked here, so a null provider only shows up as a
   * NullPointerException when get() calls it.
   */
  public RepositoryModule_Companion_ProvideCustomerWalletRepositoryFactory(
      Provider<RemoteCustomerWalletDataSource> remoteCustomerWalletDataSourceProvider,
      Provider<MemoryCustomerWalletDataSource> memoryCustomerWalletDataSourceProvider,
      Provider<DiskCustomerWalletDataSource> diskCustomerWalletDataSourceProvider,
      Provider<OfferDistributionMapper> offerDistributionMapperProvider,
      Provider<PromisesMapper> promisesMapperProvider) {
    this.remoteCustomerWalletDataSourceProvider = remoteCustomerWalletDataSourceProvider;
    this.memoryCustomerWalletDataSourceProvider = memoryCustomerWalletDataSourceProvider;
    this.diskCustomerWalletDataSourceProvider = diskCustomerWalletDataSourceProvider;
    this.offerDistributionMapperProvider = offerDistributionMapperProvider;
    this.promisesMapperProvider = promisesMapperProvider;
  }

  @Override
  public CustomerWalletRepository get() {
    // Providers are asked in field order on every call, and the repository is built again each
    // time because the factory stores no result.
    return provideCustomerWalletRepository(remoteCustomerWalletDataSourceProvider.get(), memoryCustomerWalletDataSourceProvider.get(), diskCustomerWalletDataSourceProvider.get(), offerDistributionMapperProvider.get(), promisesMapperProvider.get());
  }

  public static CustomerWalletRepository provideCustomerWalletRepository(
      RemoteCustomerWalletDataSource remoteCustomerWalletDataSource,
      MemoryCustomerWalletDataSource memoryCustomerWalletDataSource,
      DiskCustomerWalletDataSource diskCustomerWalletDataSource,
      OfferDistributionMapper offerDistributionMapper, PromisesMapper promisesMapper) {
    // Argument order follows the companion method's signature: the three data sources (remote,
    // memory, disk), then the offer-distribution mapper and the promises mapper.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.Companion.provideCustomerWalletRepository(remoteCustomerWalletDataSource, memoryCustomerWalletDataSource, diskCustomerWalletDataSource, offerDistributionMapper, promisesMapper));
  }
}

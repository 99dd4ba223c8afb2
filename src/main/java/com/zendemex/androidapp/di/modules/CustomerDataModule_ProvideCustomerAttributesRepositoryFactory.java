/*
 * Builds a CustomerAttributesRepository by handing five collaborators to
 * CustomerDataModule.provideCustomerAttributesRepository: remote and disk data sources, an
 * AdvertisingIdProvider, the ConfigurationRepository and a BuildConfigProvider. The constructor
 * stores only Provider handles, so nothing is created until get(). get() resolves all five and
 * delegates to the static method, which wraps the module call in the null check. create() is the
 * static route to the constructor.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.buildconfig.BuildConfigProvider;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.data.customer.AdvertisingIdProvider;
import com.zendemex.data.customer.CustomerAttributesRepository;
import com.zendemex.data.customer.datasource.DiskCustomerAttributesDataSource;
import com.zendemex.data.customer.datasource.RemoteCustomerAttributesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerDataModule_ProvideCustomerAttributesRepositoryFactory implements Factory<CustomerAttributesRepository> {
  private final CustomerDataModule module;

  private final Provider<RemoteCustomerAttributesDataSource> remoteDataSourceProvider;

  private final Provider<DiskCustomerAttributesDataSource> diskDataSourceProvider;

  private final Provider<AdvertisingIdProvider> advertisingIdProviderProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<BuildConfigProvider> buildConfigProviderProvider;

  /**
   * Storing the handles costs nothing; a failing dependency only shows up later, when get() first
   * runs.
   */
  public CustomerDataModule_ProvideCustomerAttributesRepositoryFactory(CustomerDataModule module, Provider<RemoteCustomerAttributesDataSource> remoteDataSourceProvider, Provider<DiskCustomerAttributesDataSource> diskDataSourceProvider, Provider<AdvertisingIdProvider> advertisingIdProviderProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<BuildConfigProvider> buildConfigProviderProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.diskDataSourceProvider = diskDataSourceProvider;
    this.advertisingIdProviderProvider = advertisingIdProviderProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
  }

  @Override
  public CustomerAttributesRepository get() {
    // Java evaluates arguments left to right, so the providers are resolved in the order remote,
    // disk, advertising ID, configuration, build config. If, for example, the disk provider
    // throws, the remote source has already been obtained and the last three are never requested.
    // Nothing is cached, so each call repeats all five lookups and the module call.
    return provideCustomerAttributesRepository(module, remoteDataSourceProvider.get(), diskDataSourceProvider.get(), advertisingIdProviderProvider.get(), configurationRepositoryProvider.get(), buildConfigProviderProvider.get());
  }

  public static CustomerDataModule_ProvideCustomerAttributesRepositoryFactory create(CustomerDataModule module, Provider<RemoteCustomerAttributesDataSource> remoteDataSourceProvider, Provider<DiskCustomerAttributesDataSource> diskDataSourceProvider, Provider<AdvertisingIdProvider> advertisingIdProviderProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<BuildConfigProvider> buildConfigProviderProvider) {
    return new CustomerDataModule_ProvideCustomerAttributesRepositoryFactory(module, remoteDataSourceProvider, diskDataSourceProvider, advertisingIdProviderProvider, configurationRepositoryProvider, buildConfigProviderProvider);
  }

  /**
   * Static, so code that already holds the five collaborators can reach the module without going
   * through Provider lookups.
   */
  public static CustomerAttributesRepository provideCustomerAttributesRepository(CustomerDataModule instance, RemoteCustomerAttributesDataSource remoteDataSource, DiskCustomerAttributesDataSource diskDataSource, AdvertisingIdProvider advertisingIdProvider, ConfigurationRepository configurationRepository, BuildConfigProvider buildConfigProvider) {
    // checkNotNullFromProvides turns a null repository from the module into a NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerAttributesRepository(remoteDataSource, diskDataSource, advertisingIdProvider, configurationRepository, buildConfigProvider));
  }
}

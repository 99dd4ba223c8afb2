/*
 * Supplies a CustomerAttributesRepository to a Dagger graph, built by RepositoryModule from five
 * inputs: remote and disk data sources, endpoint helper, advertising ID provider and configuration
 * repository. The factory holds only the module and the providers. Each get() resolves all five in
 * that fixed order and sends them through the static provideCustomerAttributesRepository, which
 * calls the module and throws if it returns null. Resolution happens per call, so a failing
 * provider makes get() fail, not construction.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.customerattributes.CustomerAttributesRepository;
import com.zendemex.androidapp.data.customerattributes.datasource.DiskCustomerAttributesDataSource;
import com.zendemex.androidapp.data.customerattributes.datasource.RemoteCustomerAttributesDataSource;
import com.zendemex.androidapp.platform.util.AdvertisingIdProvider;
import com.zendemex.androidapp.platform.util.endpoint.BaseEndpointHelper;
import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCustomerAttributesRepositoryFactory implements Factory<CustomerAttributesRepository> {
  /**
   * The module whose provideCustomerAttributesRepository builds the result on every get().
   */
  private final RepositoryModule module;

  private final Provider<RemoteCustomerAttributesDataSource> remoteDataSourceProvider;

  private final Provider<DiskCustomerAttributesDataSource> diskDataSourceProvider;

  private final Provider<BaseEndpointHelper> endpointHelperProvider;

  /**
   * Unlike its siblings, this field has no Provider suffix in its name, yet it is still a javax
   * Provider wrapping an AdvertisingIdProvider. get() unwraps it before passing it on.
   */
  private final Provider<AdvertisingIdProvider> advertisingIdProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public RepositoryModule_ProvideCustomerAttributesRepositoryFactory(
      RepositoryModule module,
      Provider<RemoteCustomerAttributesDataSource> remoteDataSourceProvider,
      Provider<DiskCustomerAttributesDataSource> diskDataSourceProvider,
      Provider<BaseEndpointHelper> endpointHelperProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.diskDataSourceProvider = diskDataSourceProvider;
    this.endpointHelperProvider = endpointHelperProvider;
    this.advertisingIdProvider = advertisingIdProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public CustomerAttributesRepository get() {
    // The five providers are resolved in argument order. If one throws, the rest are skipped and
    // the module is not called. No repository is kept here, so every call reaches the module
    // again.
    return provideCustomerAttributesRepository(module, remoteDataSourceProvider.get(), diskDataSourceProvider.get(), endpointHelperProvider.get(), advertisingIdProvider.get(), configurationRepositoryProvider.get());
  }

  /**
   * Does the same as the constructor: it stores the references and resolves nothing.
   */
  public static RepositoryModule_ProvideCustomerAttributesRepositoryFactory create(
      RepositoryModule module,
      Provider<RemoteCustomerAttributesDataSource> remoteDataSourceProvider,
      Provider<DiskCustomerAttributesDataSource> diskDataSourceProvider,
      Provider<BaseEndpointHelper> endpointHelperProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new RepositoryModule_ProvideCustomerAttributesRepositoryFactory(module, remoteDataSourceProvider, diskDataSourceProvider, endpointHelperProvider, advertisingIdProvider, configurationRepositoryProvider);
  }

  public static CustomerAttributesRepository provideCustomerAttributesRepository(
      RepositoryModule instance, RemoteCustomerAttributesDataSource remoteDataSource,
      DiskCustomerAttributesDataSource diskDataSource, BaseEndpointHelper endpointHelper,
      AdvertisingIdProvider advertisingIdProvider,
      ConfigurationRepository configurationRepository) {
    // Throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideCustomerAttributesRepository(remoteDataSource, diskDataSource, endpointHelper, advertisingIdProvider, configurationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

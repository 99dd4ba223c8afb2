/*
 * Supplies a CustomerActivityRepository to Dagger by delegating to
 * DeliveryCheckInModule.provideCustomerActivityRepository. Each get call asks two providers for a
 * remote data source and a mapper, then passes both to the module method and rejects a null
 * result. Nothing is cached in this class, so every get reaches the module again. The static
 * method does the same work for callers that already hold the dependencies.
 */
package com.zendemex.features.deliverycheckin.di;

import com.zendemex.features.deliverycheckin.data.customeractivity.datasource.RemoteCustomerActivitiesDataSource;
import com.zendemex.features.deliverycheckin.data.customeractivity.mapper.CustomerActivitiesMapper;
import com.zendemex.features.deliverycheckin.domain.customeractivity.CustomerActivityRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryCheckInModule_ProvideCustomerActivityRepositoryFactory implements Provider<com.zendemex.features.deliverycheckin.domain.customeractivity.CustomerActivityRepository> {
  private final DeliveryCheckInModule module;

  private final Provider<RemoteCustomerActivitiesDataSource> remoteCustomerActivitiesDataSourceProvider;

  private final Provider<CustomerActivitiesMapper> customerActivitiesMapperProvider;

  public DeliveryCheckInModule_ProvideCustomerActivityRepositoryFactory(DeliveryCheckInModule module,
      Provider<RemoteCustomerActivitiesDataSource> remoteCustomerActivitiesDataSourceProvider,
      Provider<CustomerActivitiesMapper> customerActivitiesMapperProvider) {
    this.module = module;
    this.remoteCustomerActivitiesDataSourceProvider = remoteCustomerActivitiesDataSourceProvider;
    this.customerActivitiesMapperProvider = customerActivitiesMapperProvider;
  }

  @Override
  public CustomerActivityRepository get() {
    // Dependencies are pulled from their providers on every call, data source first and then
    // mapper. Whether these are new objects each time depends on how those providers are scoped.
    return provideCustomerActivityRepository(module, remoteCustomerActivitiesDataSourceProvider.get(), customerActivitiesMapperProvider.get());
  }

  public static CustomerActivityRepository provideCustomerActivityRepository(
      DeliveryCheckInModule instance,
      RemoteCustomerActivitiesDataSource remoteCustomerActivitiesDataSource,
      CustomerActivitiesMapper customerActivitiesMapper) {
    // A null return from the module method becomes a NullPointerException here rather than being
    // handed to the injection site. Being static, this method can be called without a factory
    // instance.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerActivityRepository(remoteCustomerActivitiesDataSource, customerActivitiesMapper));
  }
}

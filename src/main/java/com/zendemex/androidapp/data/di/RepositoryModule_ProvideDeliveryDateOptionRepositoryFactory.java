/*
 * Produces the DeliveryDatesOptionsRepository by giving RepositoryModule a remote and a memory
 * delivery-dates-options data source and a DeliveryDateOptionsMapper. The factory stores only the
 * module and the three providers. Each get() resolves all three and routes them through the static
 * provideDeliveryDateOptionRepository, which calls the module and rejects a null return. Because
 * nothing is cached, repeated get() calls return whatever the module builds from fresh provider
 * values.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.deliverydatesoptions.datasource.MemoryDeliveryDatesOptionsDataSource;
import com.zendemex.androidapp.data.deliverydatesoptions.datasource.RemoteDeliveryDatesOptionsDataSource;
import com.zendemex.androidapp.data.deliverydatesoptions.mapper.DeliveryDateOptionsMapper;
import com.zendemex.androidapp.domain.repository.DeliveryDatesOptionsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideDeliveryDateOptionRepositoryFactory implements Factory<DeliveryDatesOptionsRepository> {
  /**
   * It is needed at every get(), because the module method is an instance method and the static
   * helper takes the module as its first argument.
   */
  private final RepositoryModule module;

  private final Provider<RemoteDeliveryDatesOptionsDataSource> remoteDataSourceProvider;

  private final Provider<MemoryDeliveryDatesOptionsDataSource> memoryDataSourceProvider;

  private final Provider<DeliveryDateOptionsMapper> deliveryDateOptionsMapperProvider;

  public RepositoryModule_ProvideDeliveryDateOptionRepositoryFactory(RepositoryModule module,
      Provider<RemoteDeliveryDatesOptionsDataSource> remoteDataSourceProvider,
      Provider<MemoryDeliveryDatesOptionsDataSource> memoryDataSourceProvider,
      Provider<DeliveryDateOptionsMapper> deliveryDateOptionsMapperProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.memoryDataSourceProvider = memoryDataSourceProvider;
    this.deliveryDateOptionsMapperProvider = deliveryDateOptionsMapperProvider;
  }

  @Override
  public DeliveryDatesOptionsRepository get() {
    // The order here mirrors the module method's parameters: remote, then memory, then mapper.
    return provideDeliveryDateOptionRepository(module, remoteDataSourceProvider.get(), memoryDataSourceProvider.get(), deliveryDateOptionsMapperProvider.get());
  }

  public static RepositoryModule_ProvideDeliveryDateOptionRepositoryFactory create(
      RepositoryModule module,
      Provider<RemoteDeliveryDatesOptionsDataSource> remoteDataSourceProvider,
      Provider<MemoryDeliveryDatesOptionsDataSource> memoryDataSourceProvider,
      Provider<DeliveryDateOptionsMapper> deliveryDateOptionsMapperProvider) {
    // create() passes its arguments straight to the constructor and validates nothing.
    return new RepositoryModule_ProvideDeliveryDateOptionRepositoryFactory(module, remoteDataSourceProvider, memoryDataSourceProvider, deliveryDateOptionsMapperProvider);
  }

  public static DeliveryDatesOptionsRepository provideDeliveryDateOptionRepository(
      RepositoryModule instance, RemoteDeliveryDatesOptionsDataSource remoteDataSource,
      MemoryDeliveryDatesOptionsDataSource memoryDataSource,
      DeliveryDateOptionsMapper deliveryDateOptionsMapper) {
    // A null from provideDeliveryDateOptionRepository ends in NullPointerException instead of a
    // null repository reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDeliveryDateOptionRepository(remoteDataSource, memoryDataSource, deliveryDateOptionsMapper));
  }
}

/*
 * Supplies DeliveryDatesOptionsRepository by passing a remote data source, an in-memory data
 * source and a DeliveryDateOptionsMapper to DataModule.provideDeliveryDateOptionRepository. The
 * module instance and three providers are kept from construction. get() resolves them and
 * delegates to the static method, which calls the module and throws NullPointerException if it
 * returns null. Method names say DateOption while the types say DatesOptions, so calls must use
 * each name exactly as written.
 */
package com.zendemex.data.deliveryoptions.di;

import com.zendemex.data.deliveryoptions.datasource.MemoryDeliveryDatesOptionsDataSource;
import com.zendemex.data.deliveryoptions.datasource.RemoteDeliveryDatesOptionsDataSource;
import com.zendemex.data.deliveryoptions.mapper.DeliveryDateOptionsMapper;
import com.zendemex.domain.delivery.options.DeliveryDatesOptionsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideDeliveryDateOptionRepositoryFactory implements Factory<DeliveryDatesOptionsRepository> {
  private final DataModule instance;

  /**
   * The remote source is listed first and stays first through get() and the module call.
   */
  private final Provider<RemoteDeliveryDatesOptionsDataSource> remoteDeliveryDateOptionDataSourceProvider;

  private final Provider<MemoryDeliveryDatesOptionsDataSource> memoryDeliveryDateOptionDataSourceProvider;

  private final Provider<DeliveryDateOptionsMapper> deliveryDateOptionsMapperProvider;

  public DataModule_ProvideDeliveryDateOptionRepositoryFactory(DataModule instance,
      Provider<RemoteDeliveryDatesOptionsDataSource> remoteDeliveryDateOptionDataSourceProvider,
      Provider<MemoryDeliveryDatesOptionsDataSource> memoryDeliveryDateOptionDataSourceProvider,
      Provider<DeliveryDateOptionsMapper> deliveryDateOptionsMapperProvider) {
    this.instance = instance;
    this.remoteDeliveryDateOptionDataSourceProvider = remoteDeliveryDateOptionDataSourceProvider;
    this.memoryDeliveryDateOptionDataSourceProvider = memoryDeliveryDateOptionDataSourceProvider;
    this.deliveryDateOptionsMapperProvider = deliveryDateOptionsMapperProvider;
  }

  @Override
  public DeliveryDatesOptionsRepository get() {
    // No result is cached: every call resolves all three providers again and asks the module for a
    // repository.
    return provideDeliveryDateOptionRepository(instance, remoteDeliveryDateOptionDataSourceProvider.get(), memoryDeliveryDateOptionDataSourceProvider.get(), deliveryDateOptionsMapperProvider.get());
  }

  public static DeliveryDatesOptionsRepository provideDeliveryDateOptionRepository(
      DataModule instance,
      RemoteDeliveryDatesOptionsDataSource remoteDeliveryDateOptionDataSource,
      MemoryDeliveryDatesOptionsDataSource memoryDeliveryDateOptionDataSource,
      DeliveryDateOptionsMapper deliveryDateOptionsMapper) {
    // Argument order mirrors the module's parameter list: remote, memory, mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideDeliveryDateOptionRepository(remoteDeliveryDateOptionDataSource, memoryDeliveryDateOptionDataSource, deliveryDateOptionsMapper));
  }
}

/*
 * Assembles the DeliveryDateRepository from a memory data source, a remote data source, a
 * DeliveryDateMapper and a DatesFilter, leaving construction to RepositoryModule. Unlike the
 * neighbouring factories, memory is passed before remote here, matching the parameter order of
 * provideDeliveryDateRepository in the module. Each get() pulls a value from all four providers
 * and passes them through the static provideDeliveryDateRepository, which throws if the module
 * returns null.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.deliverydate.DatesFilter;
import com.zendemex.androidapp.data.deliverydate.datasource.MemoryDeliveryDateDataSource;
import com.zendemex.androidapp.data.deliverydate.datasource.RemoteDeliveryDateDataSource;
import com.zendemex.androidapp.data.deliverydate.mapper.DeliveryDateMapper;
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideDeliveryDateRepositoryFactory implements Factory<DeliveryDateRepository> {
  private final RepositoryModule module;

  private final Provider<MemoryDeliveryDateDataSource> memoryDataSourceProvider;

  private final Provider<RemoteDeliveryDateDataSource> remoteDataSourceProvider;

  private final Provider<DeliveryDateMapper> mapperProvider;

  /**
   * The DatesFilter is resolved alongside the data sources and handed to the module as the fourth
   * argument.
   */
  private final Provider<DatesFilter> datesFilterProvider;

  public RepositoryModule_ProvideDeliveryDateRepositoryFactory(RepositoryModule module,
      Provider<MemoryDeliveryDateDataSource> memoryDataSourceProvider,
      Provider<RemoteDeliveryDateDataSource> remoteDataSourceProvider,
      Provider<DeliveryDateMapper> mapperProvider, Provider<DatesFilter> datesFilterProvider) {
    this.module = module;
    this.memoryDataSourceProvider = memoryDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.mapperProvider = mapperProvider;
    this.datesFilterProvider = datesFilterProvider;
  }

  @Override
  public DeliveryDateRepository get() {
    // The providers are called in declaration order: memory, remote, mapper, filter. Changing the
    // module method's parameter order means changing this call and the static helper together.
    return provideDeliveryDateRepository(module, memoryDataSourceProvider.get(), remoteDataSourceProvider.get(), mapperProvider.get(), datesFilterProvider.get());
  }

  public static RepositoryModule_ProvideDeliveryDateRepositoryFactory create(
      RepositoryModule module,
      Provider<MemoryDeliveryDateDataSource> memoryDataSourceProvider,
      Provider<RemoteDeliveryDateDataSource> remoteDataSourceProvider,
      Provider<DeliveryDateMapper> mapperProvider, Provider<DatesFilter> datesFilterProvider) {
    return new RepositoryModule_ProvideDeliveryDateRepositoryFactory(module, memoryDataSourceProvider, remoteDataSourceProvider, mapperProvider, datesFilterProvider);
  }

  public static DeliveryDateRepository provideDeliveryDateRepository(RepositoryModule instance,
      MemoryDeliveryDateDataSource memoryDataSource,
      RemoteDeliveryDateDataSource remoteDataSource, DeliveryDateMapper mapper,
      DatesFilter datesFilter) {
    // A NullPointerException here means the module returned null instead of a repository.
    return Preconditions.checkNotNullFromProvides(instance.provideDeliveryDateRepository(memoryDataSource, remoteDataSource, mapper, datesFilter));
  }
}

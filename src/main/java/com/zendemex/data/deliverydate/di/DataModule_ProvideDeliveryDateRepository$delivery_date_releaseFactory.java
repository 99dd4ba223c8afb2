/*
 * Supplies DeliveryDateRepository by passing memory and remote delivery-date data sources, a
 * mapper, a DatesFilter and a Tracer to
 * DataModule.provideDeliveryDateRepository$delivery_date_release. The factory stores the module
 * and five providers. get() resolves them in order and forwards the values to the static method,
 * which calls the module and throws NullPointerException on null. Unlike the other repository
 * bindings in this package set, memory comes before remote here.
 */
package com.zendemex.data.deliverydate.di;

import com.zendemex.data.deliverydate.DatesFilter;
import com.zendemex.data.deliverydate.datasource.MemoryDeliveryDateDataSource;
import com.zendemex.data.deliverydate.datasource.RemoteDeliveryDateDataSource;
import com.zendemex.data.deliverydate.mapper.DeliveryDateMapper;
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository;
import com.zendemex.performance.Tracer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideDeliveryDateRepository$delivery_date_releaseFactory implements Factory<DeliveryDateRepository> {
  private final DataModule instance;

  private final Provider<MemoryDeliveryDateDataSource> memoryDeliveryDateDataSourceProvider;

  private final Provider<RemoteDeliveryDateDataSource> remoteDeliveryDateDataSourceProvider;

  private final Provider<DeliveryDateMapper> deliveryDateMapperProvider;

  /**
   * DatesFilter and Tracer are forwarded to the module as obtained; this factory never calls them.
   */
  private final Provider<DatesFilter> datesFilterProvider;

  private final Provider<Tracer> tracerProvider;

  public DataModule_ProvideDeliveryDateRepository$delivery_date_releaseFactory(DataModule instance,
      Provider<MemoryDeliveryDateDataSource> memoryDeliveryDateDataSourceProvider,
      Provider<RemoteDeliveryDateDataSource> remoteDeliveryDateDataSourceProvider,
      Provider<DeliveryDateMapper> deliveryDateMapperProvider,
      Provider<DatesFilter> datesFilterProvider, Provider<Tracer> tracerProvider) {
    this.instance = instance;
    this.memoryDeliveryDateDataSourceProvider = memoryDeliveryDateDataSourceProvider;
    this.remoteDeliveryDateDataSourceProvider = remoteDeliveryDateDataSourceProvider;
    this.deliveryDateMapperProvider = deliveryDateMapperProvider;
    this.datesFilterProvider = datesFilterProvider;
    this.tracerProvider = tracerProvider;
  }

  @Override
  public DeliveryDateRepository get() {
    // The $delivery_date_release suffix is part of the module method's own name, so a rename must
    // change both sides together.
    return provideDeliveryDateRepository$delivery_date_release(instance, memoryDeliveryDateDataSourceProvider.get(), remoteDeliveryDateDataSourceProvider.get(), deliveryDateMapperProvider.get(), datesFilterProvider.get(), tracerProvider.get());
  }

  public static DeliveryDateRepository provideDeliveryDateRepository$delivery_date_release(
      DataModule instance, MemoryDeliveryDateDataSource memoryDeliveryDateDataSource,
      RemoteDeliveryDateDataSource remoteDeliveryDateDataSource,
      DeliveryDateMapper deliveryDateMapper, DatesFilter datesFilter, Tracer tracer) {
    // Memory precedes remote in this call, matching the module's parameter order.
    return Preconditions.checkNotNullFromProvides(instance.provideDeliveryDateRepository$delivery_date_release(memoryDeliveryDateDataSource, remoteDeliveryDateDataSource, deliveryDateMapper, datesFilter, tracer));
  }
}

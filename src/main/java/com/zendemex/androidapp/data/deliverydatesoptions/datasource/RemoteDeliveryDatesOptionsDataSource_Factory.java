/*
 * Builds RemoteDeliveryDatesOptionsDataSource objects for Dagger around a DeliveryDatesOptionsApi,
 * the Retrofit interface for the delivery dates options endpoint. The create method wraps a
 * provider in a new factory. On each call, get resolves the provider and passes the API to
 * newInstance, which constructs the data source.
 */
package com.zendemex.androidapp.data.deliverydatesoptions.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteDeliveryDatesOptionsDataSource_Factory implements Factory<RemoteDeliveryDatesOptionsDataSource> {
  private final Provider<DeliveryDatesOptionsApi> deliveryDatesOptionsApiProvider;

  public RemoteDeliveryDatesOptionsDataSource_Factory(Provider<DeliveryDatesOptionsApi> deliveryDatesOptionsApiProvider) {
    this.deliveryDatesOptionsApiProvider = deliveryDatesOptionsApiProvider;
  }

  @Override
  public RemoteDeliveryDatesOptionsDataSource get() {
    // The API is resolved at each get call rather than when the factory is constructed.
    return newInstance(deliveryDatesOptionsApiProvider.get());
  }

  public static RemoteDeliveryDatesOptionsDataSource_Factory create(
      Provider<DeliveryDatesOptionsApi> deliveryDatesOptionsApiProvider) {
    return new RemoteDeliveryDatesOptionsDataSource_Factory(deliveryDatesOptionsApiProvider);
  }

  public static RemoteDeliveryDatesOptionsDataSource newInstance(
      DeliveryDatesOptionsApi deliveryDatesOptionsApi) {
    return new RemoteDeliveryDatesOptionsDataSource(deliveryDatesOptionsApi);
  }
}

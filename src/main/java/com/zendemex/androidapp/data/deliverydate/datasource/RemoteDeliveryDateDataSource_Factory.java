/*
 * Builds RemoteDeliveryDateDataSource objects around a SubscriptionApi for Dagger. The factory
 * stores the provider given to create or to the constructor. On every call, get resolves that
 * provider and passes the API to newInstance, which constructs the data source.
 */
package com.zendemex.androidapp.data.deliverydate.datasource;

import com.zendemex.androidapp.data.subscription.datasource.SubscriptionApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteDeliveryDateDataSource_Factory implements Factory<RemoteDeliveryDateDataSource> {
  private final Provider<SubscriptionApi> subscriptionApiProvider;

  public RemoteDeliveryDateDataSource_Factory(Provider<SubscriptionApi> subscriptionApiProvider) {
    this.subscriptionApiProvider = subscriptionApiProvider;
  }

  @Override
  public RemoteDeliveryDateDataSource get() {
    // Each call yields a new data source, and whether the SubscriptionApi is shared depends on the
    // provider's scope.
    return newInstance(subscriptionApiProvider.get());
  }

  public static RemoteDeliveryDateDataSource_Factory create(
      Provider<SubscriptionApi> subscriptionApiProvider) {
    return new RemoteDeliveryDateDataSource_Factory(subscriptionApiProvider);
  }

  public static RemoteDeliveryDateDataSource newInstance(SubscriptionApi subscriptionApi) {
    return new RemoteDeliveryDateDataSource(subscriptionApi);
  }
}

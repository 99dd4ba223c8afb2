/*
 * Supplies RemoteSubscriptionDataSource instances to a Dagger graph. get() resolves a
 * SubscriptionApi from the held provider and passes it to newInstance, which calls the
 * constructor.
 */
package com.zendemex.androidapp.data.subscription.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteSubscriptionDataSource_Factory implements Factory<RemoteSubscriptionDataSource> {
  private final Provider<SubscriptionApi> subscriptionApiProvider;

  public RemoteSubscriptionDataSource_Factory(
      Provider<SubscriptionApi> subscriptionApiProvider) {
    this.subscriptionApiProvider = subscriptionApiProvider;
  }

  @Override
  public RemoteSubscriptionDataSource get() {
    // A new data source is returned on every call.
    return newInstance(subscriptionApiProvider.get());
  }

  /**
   * Only stores the provider; the SubscriptionApi is not resolved until get().
   */
  public static RemoteSubscriptionDataSource_Factory create(
      Provider<SubscriptionApi> subscriptionApiProvider) {
    return new RemoteSubscriptionDataSource_Factory(subscriptionApiProvider);
  }

  /**
   * Builds directly from a given SubscriptionApi.
   */
  public static RemoteSubscriptionDataSource newInstance(SubscriptionApi subscriptionApi) {
    return new RemoteSubscriptionDataSource(subscriptionApi);
  }
}

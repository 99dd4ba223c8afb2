/*
 * Builds RemotePaymentDataSource objects around a PaymentApi. get takes the API from the stored
 * provider on each call and passes it through newInstance to the constructor. create builds the
 * factory.
 */
package com.zendemex.androidapp.data.payment.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemotePaymentDataSource_Factory implements Factory<RemotePaymentDataSource> {
  private final Provider<PaymentApi> apiProvider;

  public RemotePaymentDataSource_Factory(Provider<PaymentApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RemotePaymentDataSource get() {
    return newInstance(apiProvider.get());
  }

  public static RemotePaymentDataSource_Factory create(Provider<PaymentApi> apiProvider) {
    return new RemotePaymentDataSource_Factory(apiProvider);
  }

  public static RemotePaymentDataSource newInstance(PaymentApi api) {
    return new RemotePaymentDataSource(api);
  }
}

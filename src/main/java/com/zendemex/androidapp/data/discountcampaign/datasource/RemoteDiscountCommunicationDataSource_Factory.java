/*
 * Creates a RemoteDiscountCommunicationDataSource around a DiscountCommunicationApi. get()
 * resolves the API Provider on each call, and newInstance wraps an API instance the caller already
 * holds.
 */
package com.zendemex.androidapp.data.discountcampaign.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteDiscountCommunicationDataSource_Factory implements Factory<RemoteDiscountCommunicationDataSource> {
  private final Provider<DiscountCommunicationApi> discountCommunicationApiProvider;

  public RemoteDiscountCommunicationDataSource_Factory(
      Provider<DiscountCommunicationApi> discountCommunicationApiProvider) {
    this.discountCommunicationApiProvider = discountCommunicationApiProvider;
  }

  @Override
  public RemoteDiscountCommunicationDataSource get() {
    // Every call constructs a fresh data source. Only the API object may be shared, depending on
    // how its Provider is bound.
    return newInstance(discountCommunicationApiProvider.get());
  }

  public static RemoteDiscountCommunicationDataSource_Factory create(
      Provider<DiscountCommunicationApi> discountCommunicationApiProvider) {
    return new RemoteDiscountCommunicationDataSource_Factory(discountCommunicationApiProvider);
  }

  /**
   * Calls the constructor directly with no null check on the API argument.
   */
  public static RemoteDiscountCommunicationDataSource newInstance(
      DiscountCommunicationApi discountCommunicationApi) {
    return new RemoteDiscountCommunicationDataSource(discountCommunicationApi);
  }
}

/*
 * Creates RemoteAdditionalVoucherDataSource objects from an AdditionalVoucherApi. The factory
 * keeps only the provider, so no API object is requested until get() runs. get() then resolves it
 * and delegates to newInstance, which callers that already hold an API can also use directly.
 */
package com.zendemex.androidapp.data.voucher.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteAdditionalVoucherDataSource_Factory implements Factory<RemoteAdditionalVoucherDataSource> {
  private final Provider<AdditionalVoucherApi> additionalVoucherApiProvider;

  public RemoteAdditionalVoucherDataSource_Factory(
      Provider<AdditionalVoucherApi> additionalVoucherApiProvider) {
    this.additionalVoucherApiProvider = additionalVoucherApiProvider;
  }

  @Override
  public RemoteAdditionalVoucherDataSource get() {
    // The API is looked up again on every call, and a new data source is built each time.
    return newInstance(additionalVoucherApiProvider.get());
  }

  public static RemoteAdditionalVoucherDataSource_Factory create(
      Provider<AdditionalVoucherApi> additionalVoucherApiProvider) {
    return new RemoteAdditionalVoucherDataSource_Factory(additionalVoucherApiProvider);
  }

  public static RemoteAdditionalVoucherDataSource newInstance(
      AdditionalVoucherApi additionalVoucherApi) {
    return new RemoteAdditionalVoucherDataSource(additionalVoucherApi);
  }
}

/*
 * Creates RemoteVoucherDataSource objects from a VoucherApi. create() and the constructor capture
 * a provider, and get() resolves it and passes the result to newInstance. newInstance calls the
 * data source constructor, so each get() returns a distinct object.
 */
package com.zendemex.androidapp.data.voucher.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteVoucherDataSource_Factory implements Factory<RemoteVoucherDataSource> {
  private final Provider<VoucherApi> voucherApiProvider;

  public RemoteVoucherDataSource_Factory(Provider<VoucherApi> voucherApiProvider) {
    this.voucherApiProvider = voucherApiProvider;
  }

  @Override
  public RemoteVoucherDataSource get() {
    return newInstance(voucherApiProvider.get());
  }

  public static RemoteVoucherDataSource_Factory create(Provider<VoucherApi> voucherApiProvider) {
    return new RemoteVoucherDataSource_Factory(voucherApiProvider);
  }

  public static RemoteVoucherDataSource newInstance(VoucherApi voucherApi) {
    return new RemoteVoucherDataSource(voucherApi);
  }
}

/*
 * Supplies a VoucherApi by turning a Retrofit from the provider into the API through
 * VoucherModule.Companion.providesVoucherApi, then checking the result for null.
 */
package com.zendemex.data.voucher.di;

import com.zendemex.data.voucher.datasource.VoucherApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class VoucherModule_Companion_ProvidesVoucherApiFactory implements Factory<VoucherApi> {
  private final Provider<Retrofit> retrofitProvider;

  public VoucherModule_Companion_ProvidesVoucherApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VoucherApi get() {
    // Every call asks the provider afresh and stores nothing, so any reuse of the Retrofit or the
    // API depends on the provider and the module.
    return providesVoucherApi(retrofitProvider.get());
  }

  public static VoucherModule_Companion_ProvidesVoucherApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new VoucherModule_Companion_ProvidesVoucherApiFactory(retrofitProvider);
  }

  public static VoucherApi providesVoucherApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(VoucherModule.Companion.providesVoucherApi(retrofit));
  }
}

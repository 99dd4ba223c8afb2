/*
 * Supplies an AdditionalVoucherApi: get pulls a Retrofit from the provider and passes it to
 * VoucherModule.Companion.providesAdditionalVoucher, whose result must not be null.
 */
package com.zendemex.data.voucher.di;

import com.zendemex.data.voucher.datasource.AdditionalVoucherApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class VoucherModule_Companion_ProvidesAdditionalVoucherFactory implements Factory<AdditionalVoucherApi> {
  /**
   * Held unresolved until get, so building this factory does not create a Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public VoucherModule_Companion_ProvidesAdditionalVoucherFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdditionalVoucherApi get() {
    return providesAdditionalVoucher(retrofitProvider.get());
  }

  public static VoucherModule_Companion_ProvidesAdditionalVoucherFactory create(Provider<Retrofit> retrofitProvider) {
    return new VoucherModule_Companion_ProvidesAdditionalVoucherFactory(retrofitProvider);
  }

  public static AdditionalVoucherApi providesAdditionalVoucher(Retrofit retrofit) {
    // A null return from the module becomes a NullPointerException rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(VoucherModule.Companion.providesAdditionalVoucher(retrofit));
  }
}

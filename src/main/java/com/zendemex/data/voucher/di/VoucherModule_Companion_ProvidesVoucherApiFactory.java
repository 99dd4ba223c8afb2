package com.zendemex.data.voucher.di;

import com.zendemex.data.voucher.datasource.VoucherApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Builds VoucherApi from Retrofit via the companion and rejects a null result with
 * NullPointerException.
 */
public final class VoucherModule_Companion_ProvidesVoucherApiFactory implements Factory<VoucherApi> {
  public static VoucherApi providesVoucherApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(VoucherModule.Companion.providesVoucherApi(retrofit));
  }
}

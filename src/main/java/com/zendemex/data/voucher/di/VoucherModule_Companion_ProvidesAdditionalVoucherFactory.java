package com.zendemex.data.voucher.di;

import com.zendemex.data.voucher.datasource.AdditionalVoucherApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Builds AdditionalVoucherApi from Retrofit via the companion; a null result throws
 * NullPointerException rather than being injected.
 */
public final class VoucherModule_Companion_ProvidesAdditionalVoucherFactory implements Factory<AdditionalVoucherApi> {
  public static AdditionalVoucherApi providesAdditionalVoucher(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(VoucherModule.Companion.providesAdditionalVoucher(retrofit));
  }
}

/*
 * Supplies an AdditionalVoucherApi to the injection graph. Each get() fetches a Retrofit from its
 * provider and hands it to the ApiModule's providing method. The static helper lets a caller that
 * already holds a Retrofit skip the provider and still get the null check.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.voucher.datasource.AdditionalVoucherApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesAdditionalVoucherFactory implements Provider<AdditionalVoucherApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesAdditionalVoucherFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdditionalVoucherApi get() {
    // No result is stored in this factory, so every get() asks the Retrofit provider and the
    // module again.
    return providesAdditionalVoucher(module, retrofitProvider.get());
  }

  public static AdditionalVoucherApi providesAdditionalVoucher(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesAdditionalVoucher(retrofit));
  }
}

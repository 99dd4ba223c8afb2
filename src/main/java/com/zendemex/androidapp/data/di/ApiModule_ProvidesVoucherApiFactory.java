/*
 * Supplies a VoucherApi by resolving a Retrofit on each get() and handing it to the ApiModule. The
 * static helper calls the module and rejects a null result.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.voucher.datasource.VoucherApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesVoucherApiFactory implements Provider<VoucherApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesVoucherApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VoucherApi get() {
    // The Retrofit is looked up lazily here, and this factory keeps no result between calls.
    return providesVoucherApi(module, retrofitProvider.get());
  }

  public static VoucherApi providesVoucherApi(ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesVoucherApi(retrofit));
  }
}

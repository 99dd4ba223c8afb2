/*
 * Supplies a PricePresentationApi by turning a Retrofit from the provider into the API through
 * ReactivationVoucherModule.Companion.providesPricePresentationApi, with a null check on the
 * result.
 */
package com.zendemex.data.reactivationvoucher.di;

import com.zendemex.data.reactivationvoucher.datasource.PricePresentationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class ReactivationVoucherModule_Companion_ProvidesPricePresentationApiFactory implements Factory<PricePresentationApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ReactivationVoucherModule_Companion_ProvidesPricePresentationApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PricePresentationApi get() {
    // Each call asks the provider again, so whether the same Retrofit is reused depends on that
    // provider, not on this class.
    return providesPricePresentationApi(retrofitProvider.get());
  }

  public static ReactivationVoucherModule_Companion_ProvidesPricePresentationApiFactory create(Provider<Retrofit> retrofitProvider) {
    // Only wraps the given provider; no Retrofit is requested until get.
    return new ReactivationVoucherModule_Companion_ProvidesPricePresentationApiFactory(retrofitProvider);
  }

  public static PricePresentationApi providesPricePresentationApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ReactivationVoucherModule.Companion.providesPricePresentationApi(retrofit));
  }
}

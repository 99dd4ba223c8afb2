/*
 * Supplies an OnSiteVoucherProviderApi: get fetches a Retrofit from the provider, hands it to
 * ReactivationVoucherModule.Companion.providesOnSiteVoucherApi, then checks the result for null.
 */
package com.zendemex.data.reactivationvoucher.di;

import com.zendemex.data.reactivationvoucher.datasource.OnSiteVoucherProviderApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class ReactivationVoucherModule_Companion_ProvidesOnSiteVoucherApiFactory implements Factory<OnSiteVoucherProviderApi> {
  /**
   * Resolved lazily: the Retrofit is not requested when the factory is built, only when get runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ReactivationVoucherModule_Companion_ProvidesOnSiteVoucherApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnSiteVoucherProviderApi get() {
    return providesOnSiteVoucherApi(retrofitProvider.get());
  }

  public static ReactivationVoucherModule_Companion_ProvidesOnSiteVoucherApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ReactivationVoucherModule_Companion_ProvidesOnSiteVoucherApiFactory(retrofitProvider);
  }

  public static OnSiteVoucherProviderApi providesOnSiteVoucherApi(Retrofit retrofit) {
    // A null from the module method ends in a NullPointerException from checkNotNullFromProvides
    // rather than a null return.
    return Preconditions.checkNotNullFromProvides(ReactivationVoucherModule.Companion.providesOnSiteVoucherApi(retrofit));
  }
}

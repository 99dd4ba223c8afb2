/*
 * Supplies a DiscountCommunicationApi by resolving a Retrofit from its provider on each get() and
 * handing it to the ApiModule. The static helper performs the module call and rejects a null
 * result.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.discountcampaign.datasource.DiscountCommunicationApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesDiscountCommunicationApiFactory implements Provider<DiscountCommunicationApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesDiscountCommunicationApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DiscountCommunicationApi get() {
    // The Retrofit is fetched lazily at this point, not in the constructor, so building the
    // factory does not build Retrofit.
    return providesDiscountCommunicationApi(module, retrofitProvider.get());
  }

  public static DiscountCommunicationApi providesDiscountCommunicationApi(ApiModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesDiscountCommunicationApi(retrofit));
  }
}

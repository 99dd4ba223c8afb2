/*
 * Supplies a DiscountCommunicationApi by passing the Retrofit instance from its provider to
 * DiscountCampaignModule.Companion.providesDiscountCommunicationApi. The method is reached through
 * the companion, so no module instance is stored.
 */
package com.zendemex.data.discountcampaign.di;

import com.zendemex.data.discountcampaign.datasource.DiscountCommunicationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class DiscountCampaignModule_Companion_ProvidesDiscountCommunicationApiFactory implements Factory<DiscountCommunicationApi> {
  private final Provider<Retrofit> retrofitProvider;

  public DiscountCampaignModule_Companion_ProvidesDiscountCommunicationApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DiscountCommunicationApi get() {
    // Retrofit is fetched each time get() runs and then handed to the static helper.
    return providesDiscountCommunicationApi(retrofitProvider.get());
  }

  public static DiscountCampaignModule_Companion_ProvidesDiscountCommunicationApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new DiscountCampaignModule_Companion_ProvidesDiscountCommunicationApiFactory(retrofitProvider);
  }

  public static DiscountCommunicationApi providesDiscountCommunicationApi(Retrofit retrofit) {
    // This throws a NullPointerException if the companion method returns null.
    return Preconditions.checkNotNullFromProvides(DiscountCampaignModule.Companion.providesDiscountCommunicationApi(retrofit));
  }
}

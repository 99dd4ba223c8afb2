/*
 * Supplies a SubscriptionApi: get takes a Retrofit from the provider, hands it to
 * SubscriptionModule.Companion.providesSubscriptionApi, and rejects a null result.
 */
package com.zendemex.data.subscription.di;

import com.zendemex.data.subscription.datasource.SubscriptionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class SubscriptionModule_Companion_ProvidesSubscriptionApiFactory implements Factory<SubscriptionApi> {
  private final Provider<Retrofit> retrofitProvider;

  public SubscriptionModule_Companion_ProvidesSubscriptionApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubscriptionApi get() {
    // No caching occurs in this class; each call repeats the provider lookup and the module call.
    return providesSubscriptionApi(retrofitProvider.get());
  }

  public static SubscriptionModule_Companion_ProvidesSubscriptionApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new SubscriptionModule_Companion_ProvidesSubscriptionApiFactory(retrofitProvider);
  }

  public static SubscriptionApi providesSubscriptionApi(Retrofit retrofit) {
    // Returns the module's object unchanged once checkNotNullFromProvides confirms it is not null.
    return Preconditions.checkNotNullFromProvides(SubscriptionModule.Companion.providesSubscriptionApi(retrofit));
  }
}

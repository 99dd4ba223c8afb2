package com.zendemex.data.subscription.di;

import com.zendemex.data.subscription.datasource.SubscriptionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Builds SubscriptionApi from Retrofit via the companion; a null result throws
 * NullPointerException rather than being injected.
 */
public final class SubscriptionModule_Companion_ProvidesSubscriptionApiFactory implements Factory<SubscriptionApi> {
  public static SubscriptionApi providesSubscriptionApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(SubscriptionModule.Companion.providesSubscriptionApi(retrofit));
  }
}

package com.zendemex.data.subscriberpreference.di;

import com.zendemex.data.subscriberpreference.datasource.SubscriberPreferencesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Unlike the companion-based factories, this calls an ApiModule instance, so callers must pass
 * one.
 */
public final class ApiModule_ProvideSubscriberPreferencesApiFactory implements Factory<SubscriberPreferencesApi> {
  public static SubscriberPreferencesApi provideSubscriberPreferencesApi(ApiModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriberPreferencesApi(retrofit));
  }
}

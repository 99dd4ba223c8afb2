/*
 * Supplies a SubscriberPreferencesApi through an instance method on the ApiModule held by the
 * factory, not through a companion. The Retrofit comes from a provider at each get.
 */
package com.zendemex.data.subscriberpreference.di;

import com.zendemex.data.subscriberpreference.datasource.SubscriberPreferencesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class ApiModule_ProvideSubscriberPreferencesApiFactory implements Factory<SubscriberPreferencesApi> {
  /**
   * The module instance passed at construction; it is reused for every get, so any state it holds
   * is shared across calls.
   */
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideSubscriberPreferencesApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubscriberPreferencesApi get() {
    return provideSubscriberPreferencesApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideSubscriberPreferencesApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideSubscriberPreferencesApiFactory(module, retrofitProvider);
  }

  public static SubscriberPreferencesApi provideSubscriberPreferencesApi(ApiModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException if provideSubscriberPreferencesApi returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriberPreferencesApi(retrofit));
  }
}

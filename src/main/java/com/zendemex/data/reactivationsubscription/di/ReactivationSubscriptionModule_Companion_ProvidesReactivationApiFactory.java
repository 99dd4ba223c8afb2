/*
 * Supplies a ReactivationApi by asking the stored provider for a Retrofit on each get and passing
 * it to ReactivationSubscriptionModule.Companion.providesReactivationApi. Callers can use create
 * to build the factory, or call providesReactivationApi directly with a Retrofit they already
 * have.
 */
package com.zendemex.data.reactivationsubscription.di;

import com.zendemex.data.reactivationsubscription.ReactivationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class ReactivationSubscriptionModule_Companion_ProvidesReactivationApiFactory implements Factory<ReactivationApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ReactivationSubscriptionModule_Companion_ProvidesReactivationApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReactivationApi get() {
    // Nothing is cached here, so every get repeats both the provider lookup and the module call.
    return providesReactivationApi(retrofitProvider.get());
  }

  public static ReactivationSubscriptionModule_Companion_ProvidesReactivationApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ReactivationSubscriptionModule_Companion_ProvidesReactivationApiFactory(retrofitProvider);
  }

  public static ReactivationApi providesReactivationApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ReactivationSubscriptionModule.Companion.providesReactivationApi(retrofit));
  }
}

/*
 * Supplies a CulinaryFeedbackApi by passing a Retrofit instance to
 * CulinaryFeedbackModule.Companion.providesCulinaryFeedbackApi. get() reads the Retrofit provider
 * on each call and returns the module's result, keeping nothing between calls. Callers that
 * already have a Retrofit can use the static method and skip the provider.
 */
package com.zendemex.menu.recipefeedback.di;

import com.zendemex.menu.recipefeedback.data.api.CulinaryFeedbackApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class CulinaryFeedbackModule_Companion_ProvidesCulinaryFeedbackApiFactory implements Factory<CulinaryFeedbackApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CulinaryFeedbackModule_Companion_ProvidesCulinaryFeedbackApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CulinaryFeedbackApi get() {
    return providesCulinaryFeedbackApi(retrofitProvider.get());
  }

  public static CulinaryFeedbackModule_Companion_ProvidesCulinaryFeedbackApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CulinaryFeedbackModule_Companion_ProvidesCulinaryFeedbackApiFactory(retrofitProvider);
  }

  public static CulinaryFeedbackApi providesCulinaryFeedbackApi(Retrofit retrofit) {
    // A null return is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CulinaryFeedbackModule.Companion.providesCulinaryFeedbackApi(retrofit));
  }
}

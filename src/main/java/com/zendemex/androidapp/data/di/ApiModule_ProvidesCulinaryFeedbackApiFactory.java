/*
 * Supplies CulinaryFeedbackApi for injection by delegating to
 * ApiModule.providesCulinaryFeedbackApi. Each get call takes a Retrofit from the stored provider,
 * so whether a new Retrofit is used depends on that provider's scoping, and passes it to the
 * static helper.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.culinaryfeedback.CulinaryFeedbackApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesCulinaryFeedbackApiFactory implements Factory<CulinaryFeedbackApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesCulinaryFeedbackApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CulinaryFeedbackApi get() {
    return providesCulinaryFeedbackApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesCulinaryFeedbackApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesCulinaryFeedbackApiFactory(module, retrofitProvider);
  }

  public static CulinaryFeedbackApi providesCulinaryFeedbackApi(ApiModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null instead of passing null on
    // to consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesCulinaryFeedbackApi(retrofit));
  }
}

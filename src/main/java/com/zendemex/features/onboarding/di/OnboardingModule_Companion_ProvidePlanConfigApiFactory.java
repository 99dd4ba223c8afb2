/*
 * Creates a PlanConfigApi from a Retrofit instance resolved when get runs. It delegates to
 * OnboardingModule.Companion.providePlanConfigApi and rejects a null result through
 * Preconditions.checkNotNullFromProvides.
 */
package com.zendemex.features.onboarding.di;

import com.zendemex.features.onboarding.data.datasource.PlanConfigApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OnboardingModule_Companion_ProvidePlanConfigApiFactory implements Provider {
  private final Provider<Retrofit> retrofitProvider;

  public OnboardingModule_Companion_ProvidePlanConfigApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlanConfigApi get() {
    // The Retrofit provider is asked on each call, so each call to get asks the companion for a
    // new API object.
    return providePlanConfigApi(retrofitProvider.get());
  }

  public static OnboardingModule_Companion_ProvidePlanConfigApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OnboardingModule_Companion_ProvidePlanConfigApiFactory(retrofitProvider);
  }

  public static PlanConfigApi providePlanConfigApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(OnboardingModule.Companion.providePlanConfigApi(retrofit));
  }
}

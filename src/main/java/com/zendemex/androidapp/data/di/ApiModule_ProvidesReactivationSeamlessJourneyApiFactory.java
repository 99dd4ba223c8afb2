/*
 * Supplies a ReactivationSeamlessJourneyAPI by resolving a Retrofit on each get() and passing it
 * to the ApiModule. The factory can be built through the constructor or through create(), which do
 * the same thing. The static helper calls the module directly with a Retrofit and rejects a null
 * result.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.seamlessreactivation.api.ReactivationSeamlessJourneyAPI;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesReactivationSeamlessJourneyApiFactory implements Provider<ReactivationSeamlessJourneyAPI> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesReactivationSeamlessJourneyApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReactivationSeamlessJourneyAPI get() {
    // Nothing is cached here, so each call asks the Retrofit provider and the module again.
    return providesReactivationSeamlessJourneyApi(module, retrofitProvider.get());
  }

  /**
   * Does the same as the constructor; the Retrofit provider is stored unresolved, so creating the
   * factory does not create Retrofit.
   */
  public static ApiModule_ProvidesReactivationSeamlessJourneyApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesReactivationSeamlessJourneyApiFactory(module, retrofitProvider);
  }

  public static ReactivationSeamlessJourneyAPI providesReactivationSeamlessJourneyApi(
      ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null, keeping a null API out of the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.providesReactivationSeamlessJourneyApi(retrofit));
  }
}

/*
 * Adapts ApiModule's providesOptimizelyUserProfilesServiceApi method to Dagger's Factory. The
 * module, held as a field, and the Retrofit provider are combined on each get. Any null returned
 * by the module method is rejected before it can be injected anywhere.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.optimizelyuserprofile.datasource.OptimizelyUserProfileServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesOptimizelyUserProfilesServiceApiFactory implements Factory<OptimizelyUserProfileServiceApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesOptimizelyUserProfilesServiceApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OptimizelyUserProfileServiceApi get() {
    // The static helper is shared with callers that already hold a Retrofit instance, so both
    // paths apply the same null check.
    return providesOptimizelyUserProfilesServiceApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesOptimizelyUserProfilesServiceApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesOptimizelyUserProfilesServiceApiFactory(module, retrofitProvider);
  }

  public static OptimizelyUserProfileServiceApi providesOptimizelyUserProfilesServiceApi(
      ApiModule instance, Retrofit retrofit) {
    // checkNotNull throws NullPointerException carrying this message if the module produced null,
    // so consumers of OptimizelyUserProfileServiceApi never receive a null reference through this
    // factory.
    return Preconditions.checkNotNull(instance.providesOptimizelyUserProfilesServiceApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

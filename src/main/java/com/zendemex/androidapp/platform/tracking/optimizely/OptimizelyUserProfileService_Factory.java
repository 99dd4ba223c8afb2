/*
 * Supplies OptimizelyUserProfileService objects, each built from an
 * OptimizelyUserProfileServiceRepository and a Gson instance. The two providers are captured at
 * construction and queried in that order each time get() runs. The results go through newInstance
 * to the service constructor, so every request gets its own service object.
 */
package com.zendemex.androidapp.platform.tracking.optimizely;

import com.google.gson.Gson;
import com.zendemex.androidapp.data.optimizelyuserprofile.OptimizelyUserProfileServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OptimizelyUserProfileService_Factory implements Factory<OptimizelyUserProfileService> {
  private final Provider<OptimizelyUserProfileServiceRepository> optimizelyUserProfileServiceRepositoryProvider;

  /**
   * Gson comes from its own provider rather than being created here, so the service receives
   * whatever Gson instance the injection graph supplies.
   */
  private final Provider<Gson> gsonProvider;

  public OptimizelyUserProfileService_Factory(
      Provider<OptimizelyUserProfileServiceRepository> optimizelyUserProfileServiceRepositoryProvider,
      Provider<Gson> gsonProvider) {
    this.optimizelyUserProfileServiceRepositoryProvider = optimizelyUserProfileServiceRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OptimizelyUserProfileService get() {
    return newInstance(optimizelyUserProfileServiceRepositoryProvider.get(), gsonProvider.get());
  }

  public static OptimizelyUserProfileService_Factory create(
      Provider<OptimizelyUserProfileServiceRepository> optimizelyUserProfileServiceRepositoryProvider,
      Provider<Gson> gsonProvider) {
    return new OptimizelyUserProfileService_Factory(optimizelyUserProfileServiceRepositoryProvider, gsonProvider);
  }

  public static OptimizelyUserProfileService newInstance(
      OptimizelyUserProfileServiceRepository optimizelyUserProfileServiceRepository, Gson gson) {
    return new OptimizelyUserProfileService(optimizelyUserProfileServiceRepository, gson);
  }
}

/*
 * Dagger Factory producing RemoteOptimizelyUserProfileServiceDataSource, whose sole dependency is
 * the Retrofit OptimizelyUserProfileServiceApi. create stores the Provider; get pulls an API
 * instance from it and hands it to newInstance, which invokes the constructor.
 */
package com.zendemex.androidapp.data.optimizelyuserprofile.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteOptimizelyUserProfileServiceDataSource_Factory implements Factory<RemoteOptimizelyUserProfileServiceDataSource> {
  private final Provider<OptimizelyUserProfileServiceApi> optimizelyUserProfileServiceApiProvider;

  public RemoteOptimizelyUserProfileServiceDataSource_Factory(
      Provider<OptimizelyUserProfileServiceApi> optimizelyUserProfileServiceApiProvider) {
    this.optimizelyUserProfileServiceApiProvider = optimizelyUserProfileServiceApiProvider;
  }

  @Override
  public RemoteOptimizelyUserProfileServiceDataSource get() {
    // The API is requested from its Provider on every call rather than at construction, so
    // building this factory does not require an API instance yet.
    return newInstance(optimizelyUserProfileServiceApiProvider.get());
  }

  public static RemoteOptimizelyUserProfileServiceDataSource_Factory create(
      Provider<OptimizelyUserProfileServiceApi> optimizelyUserProfileServiceApiProvider) {
    return new RemoteOptimizelyUserProfileServiceDataSource_Factory(optimizelyUserProfileServiceApiProvider);
  }

  public static RemoteOptimizelyUserProfileServiceDataSource newInstance(
      OptimizelyUserProfileServiceApi optimizelyUserProfileServiceApi) {
    return new RemoteOptimizelyUserProfileServiceDataSource(optimizelyUserProfileServiceApi);
  }
}

/*
 * Builds FacebookIdProvider objects from a boxed Boolean production-build flag held by an injected
 * provider; get() reads the flag and newInstance passes it to the constructor.
 */
package com.zendemex.tracking.facebook;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookIdProvider_Factory implements Factory<FacebookIdProvider> {
  private final Provider<Boolean> isProductionBuildProvider;

  public FacebookIdProvider_Factory(Provider<Boolean> isProductionBuildProvider) {
    this.isProductionBuildProvider = isProductionBuildProvider;
  }

  @Override
  public FacebookIdProvider get() {
    return newInstance(isProductionBuildProvider.get());
  }

  public static FacebookIdProvider_Factory create(Provider<Boolean> isProductionBuildProvider) {
    return new FacebookIdProvider_Factory(isProductionBuildProvider);
  }

  /**
   * The boxed Boolean from get() is unboxed here, so a null flag from the provider throws
   * NullPointerException.
   */
  public static FacebookIdProvider newInstance(boolean isProductionBuild) {
    return new FacebookIdProvider(isProductionBuild);
  }
}

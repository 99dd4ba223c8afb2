/*
 * Creates VersionChecker for Dagger with an AppVersionProvider dependency. The field
 * appVersionProvider holds a Provider of AppVersionProvider, not an AppVersionProvider itself; get
 * calls it once per request and passes the result to newInstance.
 */
package com.zendemex.experimentation.version;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionChecker_Factory implements Factory<VersionChecker> {
  private final Provider<AppVersionProvider> appVersionProvider;

  public VersionChecker_Factory(Provider<AppVersionProvider> appVersionProvider) {
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public VersionChecker get() {
    return newInstance(appVersionProvider.get());
  }

  public static VersionChecker_Factory create(Provider<AppVersionProvider> appVersionProvider) {
    return new VersionChecker_Factory(appVersionProvider);
  }

  public static VersionChecker newInstance(AppVersionProvider appVersionProvider) {
    return new VersionChecker(appVersionProvider);
  }
}

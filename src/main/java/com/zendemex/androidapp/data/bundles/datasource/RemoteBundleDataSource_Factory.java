/*
 * Supplies RemoteBundleDataSource objects to Dagger, each built around a BundleApi taken from the
 * stored provider. create and the constructor both just capture that provider.
 */
package com.zendemex.androidapp.data.bundles.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteBundleDataSource_Factory implements Factory<RemoteBundleDataSource> {
  private final Provider<BundleApi> bundleApiProvider;

  public RemoteBundleDataSource_Factory(Provider<BundleApi> bundleApiProvider) {
    this.bundleApiProvider = bundleApiProvider;
  }

  @Override
  public RemoteBundleDataSource get() {
    // The BundleApi is resolved here, at each get, and not when the factory is created, so a new
    // data source results every time.
    return newInstance(bundleApiProvider.get());
  }

  public static RemoteBundleDataSource_Factory create(Provider<BundleApi> bundleApiProvider) {
    return new RemoteBundleDataSource_Factory(bundleApiProvider);
  }

  public static RemoteBundleDataSource newInstance(BundleApi bundleApi) {
    return new RemoteBundleDataSource(bundleApi);
  }
}

/*
 * Dagger Factory that builds VersionChecker objects from a SystemUtils supplied by a Provider.
 * Callers either hold a Factory made by create and call get, or call newInstance directly when
 * they already have a SystemUtils.
 */
package com.zendemex.androidapp.data.localfeaturetoggles;

import com.zendemex.androidapp.platform.util.SystemUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionChecker_Factory implements Factory<VersionChecker> {
  private final Provider<SystemUtils> systemUtilsProvider;

  public VersionChecker_Factory(Provider<SystemUtils> systemUtilsProvider) {
    this.systemUtilsProvider = systemUtilsProvider;
  }

  @Override
  public VersionChecker get() {
    // Each call constructs a new VersionChecker; no instance is cached here.
    return newInstance(systemUtilsProvider.get());
  }

  public static VersionChecker_Factory create(Provider<SystemUtils> systemUtilsProvider) {
    return new VersionChecker_Factory(systemUtilsProvider);
  }

  public static VersionChecker newInstance(SystemUtils systemUtils) {
    return new VersionChecker(systemUtils);
  }
}

/*
 * Creates DiskLocalFeatureTogglesDataSource for Dagger from a SharedPrefsHelper. get pulls a
 * helper from the stored provider on every call and passes it to newInstance, which calls the
 * constructor; create is the static entry point that wraps a provider in a new factory.
 */
package com.zendemex.experimentation.repository;

import com.zendemex.storage.SharedPrefsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiskLocalFeatureTogglesDataSource_Factory
  implements Factory<DiskLocalFeatureTogglesDataSource>
{
  private final Provider<SharedPrefsHelper> sharedPrefsProvider;
  
  public DiskLocalFeatureTogglesDataSource_Factory(
      Provider<SharedPrefsHelper> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public DiskLocalFeatureTogglesDataSource get() {
    return newInstance(sharedPrefsProvider.get());
  }

  public static DiskLocalFeatureTogglesDataSource_Factory create(
      Provider<SharedPrefsHelper> sharedPrefsProvider) {
    return new DiskLocalFeatureTogglesDataSource_Factory(sharedPrefsProvider);
  }

  public static DiskLocalFeatureTogglesDataSource newInstance(
      SharedPrefsHelper sharedPrefsHelper) {
    return new DiskLocalFeatureTogglesDataSource(sharedPrefsHelper);
  }
}

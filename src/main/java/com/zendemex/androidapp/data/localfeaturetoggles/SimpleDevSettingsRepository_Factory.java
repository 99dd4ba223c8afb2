/*
 * Builds SimpleDevSettingsRepository objects backed by a DiskLocalFeatureTogglesDataSource. The
 * factory keeps a provider for that data source, and each get call asks the provider for one and
 * passes it to newInstance to construct a new repository.
 */
package com.zendemex.androidapp.data.localfeaturetoggles;

import com.zendemex.experimentation.repository.DiskLocalFeatureTogglesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleDevSettingsRepository_Factory implements Factory<SimpleDevSettingsRepository> {
  private final Provider<DiskLocalFeatureTogglesDataSource> diskDataSourceProvider;

  public SimpleDevSettingsRepository_Factory(
      Provider<DiskLocalFeatureTogglesDataSource> diskDataSourceProvider) {
    this.diskDataSourceProvider = diskDataSourceProvider;
  }

  @Override
  public SimpleDevSettingsRepository get() {
    // The provider is queried on each call, so a new repository may or may not share its disk data
    // source with earlier ones.
    return newInstance(diskDataSourceProvider.get());
  }

  public static SimpleDevSettingsRepository_Factory create(
      Provider<DiskLocalFeatureTogglesDataSource> diskDataSourceProvider) {
    return new SimpleDevSettingsRepository_Factory(diskDataSourceProvider);
  }

  public static SimpleDevSettingsRepository newInstance(DiskLocalFeatureTogglesDataSource diskDataSource) {
    return new SimpleDevSettingsRepository(diskDataSource);
  }
}

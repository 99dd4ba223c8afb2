/*
 * Dagger factory for ManageWeekTrackingHelper. It keeps one Provider of SharedScreenStorage, and
 * each get() takes a storage object from it and builds a new helper through newInstance.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek;

import com.zendemex.androidapp.platform.tracking.SharedScreenStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageWeekTrackingHelper_Factory implements Factory<ManageWeekTrackingHelper> {
  private final Provider<SharedScreenStorage> sharedScreenStorageProvider;

  public ManageWeekTrackingHelper_Factory(
      Provider<SharedScreenStorage> sharedScreenStorageProvider) {
    this.sharedScreenStorageProvider = sharedScreenStorageProvider;
  }

  @Override
  public ManageWeekTrackingHelper get() {
    return newInstance(sharedScreenStorageProvider.get());
  }

  /**
   * create() returns a new factory on each call, while newInstance lets code that already holds a
   * SharedScreenStorage skip the Provider.
   */
  public static ManageWeekTrackingHelper_Factory create(
      Provider<SharedScreenStorage> sharedScreenStorageProvider) {
    return new ManageWeekTrackingHelper_Factory(sharedScreenStorageProvider);
  }

  public static ManageWeekTrackingHelper newInstance(SharedScreenStorage sharedScreenStorage) {
    return new ManageWeekTrackingHelper(sharedScreenStorage);
  }
}

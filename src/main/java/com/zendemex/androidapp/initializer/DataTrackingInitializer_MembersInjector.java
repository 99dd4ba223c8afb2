/*
 * Sets the dataTrackingManager field of a DataTrackingInitializer from its provider when
 * injectMembers is called.
 */
package com.zendemex.androidapp.initializer;

import com.zendemex.tracking.datatracking.DataTrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataTrackingInitializer_MembersInjector implements MembersInjector<DataTrackingInitializer> {
  private final Provider<DataTrackingManager> dataTrackingManagerProvider;

  public DataTrackingInitializer_MembersInjector(Provider<DataTrackingManager> dataTrackingManagerProvider) {
    this.dataTrackingManagerProvider = dataTrackingManagerProvider;
  }

  @Override
  public void injectMembers(DataTrackingInitializer instance) {
    // The manager is fetched at injection time, so the field stays unset until this runs.
    injectDataTrackingManager(instance, dataTrackingManagerProvider.get());
  }

  public static void injectDataTrackingManager(DataTrackingInitializer instance,
      DataTrackingManager dataTrackingManager) {
    // Stores the given manager directly, null included.
    instance.dataTrackingManager = dataTrackingManager;
  }
}

package com.zendemex.androidapp.initializer;

import com.zendemex.tracking.datatracking.DataTrackingManager;

import dagger.MembersInjector;

/**
 * Writes the data tracking manager into the initializer's field.
 */
public final class DataTrackingInitializer_MembersInjector implements MembersInjector<DataTrackingInitializer> {
  public static void injectDataTrackingManager(DataTrackingInitializer instance,
      DataTrackingManager dataTrackingManager) {
    instance.dataTrackingManager = dataTrackingManager;
  }
}

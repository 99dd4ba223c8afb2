/*
 * Supplies NotificationChannelsTrackingHelper objects through one shared factory. create() returns
 * the lone INSTANCE from the holder class. Because the factory has no dependencies or state, each
 * get() still builds a new helper via newInstance().
 */
package com.zendemex.androidapp.ui.flows.main.settings.notificationchannels;

import dagger.internal.Factory;

public final class NotificationChannelsTrackingHelper_Factory implements Factory<NotificationChannelsTrackingHelper> {
  @Override
  public NotificationChannelsTrackingHelper get() {
    return newInstance();
  }

  public static NotificationChannelsTrackingHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationChannelsTrackingHelper newInstance() {
    return new NotificationChannelsTrackingHelper();
  }

  private static final class InstanceHolder {
    private static final NotificationChannelsTrackingHelper_Factory INSTANCE = new NotificationChannelsTrackingHelper_Factory();
  }
}

package com.zendemex.data.notificationchannels.di;

import android.content.Context;

import com.zendemex.data.notificationchannels.datasource.notificationmanager.ChannelNotificationsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationChannelsModule_ProvideChannelNotificationManagerFactory implements Factory<ChannelNotificationsManager> {
  public static ChannelNotificationsManager provideChannelNotificationManager(
      NotificationChannelsModule instance, Context context) {
    // A null manager from the module method is rejected here, so the data-source factory always
    // receives a non-null one.
    return Preconditions.checkNotNullFromProvides(instance.provideChannelNotificationManager(context));
  }
}

package com.zendemex.data.notificationchannels.di;

import com.zendemex.data.notificationchannels.datasource.NotificationChannelsDataSource;
import com.zendemex.data.notificationchannels.datasource.disk.DiskNotificationChannelsDataSource;
import com.zendemex.data.notificationchannels.datasource.notificationmanager.ChannelNotificationsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationChannelsModule_ProvideNotificationChannelsDataSourceFactory implements Factory<NotificationChannelsDataSource> {
  public static NotificationChannelsDataSource provideNotificationChannelsDataSource(
      NotificationChannelsModule instance, ChannelNotificationsManager channelNotificationManager,
      DiskNotificationChannelsDataSource diskSource) {
    // Both arguments are passed straight through in this order; a null data source returned by the
    // module method throws here instead of reaching the repository factory.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationChannelsDataSource(channelNotificationManager, diskSource));
  }
}

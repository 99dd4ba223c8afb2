/*
 * Builds a NotificationChannelsDataSource from two dependencies: a ChannelNotificationsManager and
 * a DiskNotificationChannelsDataSource. Each is taken from its own provider and passed to the
 * module's provideNotificationChannelsDataSource. The result must pass Dagger's null check before
 * it is returned.
 */
package com.zendemex.data.notificationchannels.di;

import com.zendemex.data.notificationchannels.datasource.NotificationChannelsDataSource;
import com.zendemex.data.notificationchannels.datasource.disk.DiskNotificationChannelsDataSource;
import com.zendemex.data.notificationchannels.datasource.notificationmanager.ChannelNotificationsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationChannelsModule_ProvideNotificationChannelsDataSourceFactory implements Factory<NotificationChannelsDataSource> {
  private final NotificationChannelsModule module;

  /**
   * Provider of the manager argument; its type matches the binding that
   * NotificationChannelsModule_ProvideChannelNotificationManagerFactory supplies.
   */
  private final Provider<ChannelNotificationsManager> channelNotificationManagerProvider;

  private final Provider<DiskNotificationChannelsDataSource> diskSourceProvider;

  public NotificationChannelsModule_ProvideNotificationChannelsDataSourceFactory(NotificationChannelsModule module, Provider<ChannelNotificationsManager> channelNotificationManagerProvider, Provider<DiskNotificationChannelsDataSource> diskSourceProvider) {
    this.module = module;
    this.channelNotificationManagerProvider = channelNotificationManagerProvider;
    this.diskSourceProvider = diskSourceProvider;
  }

  @Override
  public NotificationChannelsDataSource get() {
    // The manager is fetched before the disk source, and both are fetched again on each get. If
    // the manager provider throws, the call stops before the disk source is requested.
    return provideNotificationChannelsDataSource(module, channelNotificationManagerProvider.get(), diskSourceProvider.get());
  }

  public static NotificationChannelsModule_ProvideNotificationChannelsDataSourceFactory create(NotificationChannelsModule module, Provider<ChannelNotificationsManager> channelNotificationManagerProvider, Provider<DiskNotificationChannelsDataSource> diskSourceProvider) {
    return new NotificationChannelsModule_ProvideNotificationChannelsDataSourceFactory(module, channelNotificationManagerProvider, diskSourceProvider);
  }

  public static NotificationChannelsDataSource provideNotificationChannelsDataSource(
      NotificationChannelsModule instance, ChannelNotificationsManager channelNotificationManager,
      DiskNotificationChannelsDataSource diskSource) {
    // Throws a NullPointerException if the module returns null for the combined source.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationChannelsDataSource(channelNotificationManager, diskSource));
  }
}

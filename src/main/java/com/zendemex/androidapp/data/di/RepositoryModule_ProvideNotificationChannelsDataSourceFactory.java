/*
 * Supplies a NotificationChannelsDataSource built from a ChannelNotificationsManager and a
 * DiskNotificationChannelsDataSource. get() pulls one instance of each input from its Provider. It
 * passes them, with the stored module, to the static method, the single place that calls
 * RepositoryModule and checks its result.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.notificationchannels.datasource.NotificationChannelsDataSource;
import com.zendemex.androidapp.data.notificationchannels.datasource.disk.DiskNotificationChannelsDataSource;
import com.zendemex.androidapp.data.notificationchannels.datasource.notificationmanager.ChannelNotificationsManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that produces the NotificationChannelsDataSource binding through
 * RepositoryModule; the static helper hands work to the module.
 */
public final class RepositoryModule_ProvideNotificationChannelsDataSourceFactory implements Provider<NotificationChannelsDataSource> {
    /**
     * Module whose provideNotificationChannelsDataSource method does the real construction; it is
     * passed to the static helper on every get().
     */
    private final RepositoryModule module;

    private final Provider<ChannelNotificationsManager> channelNotificationsManagerProvider;

    private final Provider<DiskNotificationChannelsDataSource> diskNotificationChannelsDataSourceProvider;

    public RepositoryModule_ProvideNotificationChannelsDataSourceFactory(RepositoryModule module, Provider<ChannelNotificationsManager> channelNotificationsManagerProvider, Provider<DiskNotificationChannelsDataSource> diskNotificationChannelsDataSourceProvider) {
        this.module = module;
        this.channelNotificationsManagerProvider = channelNotificationsManagerProvider;
        this.diskNotificationChannelsDataSourceProvider = diskNotificationChannelsDataSourceProvider;
    }

    @Override
    public NotificationChannelsDataSource get() {
        // Each get() asks both providers again, the manager first and then the disk source,
        // because Java evaluates arguments left to right; nothing is cached here.
        return provideNotificationChannelsDataSource(module, channelNotificationsManagerProvider.get(), diskNotificationChannelsDataSourceProvider.get());
    }

    public static NotificationChannelsDataSource provideNotificationChannelsDataSource(RepositoryModule repositoryModule, ChannelNotificationsManager channelNotificationsManager, DiskNotificationChannelsDataSource diskNotificationChannelsDataSource) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
        // null never reaches callers.
        return Preconditions.checkNotNullFromProvides(repositoryModule.provideNotificationChannelsDataSource(channelNotificationsManager, diskNotificationChannelsDataSource));
    }
}

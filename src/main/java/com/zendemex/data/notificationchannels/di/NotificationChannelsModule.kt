/*
 * Wires the notification channel stack for Dagger. The system NotificationManager is wrapped in
 * DefaultChannelNotificationsManager, which combines with the disk data source to build
 * SystemNotificationChannelsDataSource. That data source feeds
 * DefaultNotificationChannelsRepository together with a single listener. No provider here is
 * scoped, so each injection request builds a new instance.
 */
package com.zendemex.data.notificationchannels.di

import android.app.NotificationManager
import android.content.Context

import com.zendemex.crmvendor.CrmVendorHelper
import com.zendemex.data.notificationchannels.DefaultNotificationChannelsRepository
import com.zendemex.data.notificationchannels.datasource.NotificationChannelsDataSource
import com.zendemex.data.notificationchannels.datasource.disk.DiskNotificationChannelsDataSource
import com.zendemex.data.notificationchannels.datasource.disk.SystemNotificationChannelsDataSource
import com.zendemex.data.notificationchannels.datasource.notificationmanager.ChannelNotificationsManager
import com.zendemex.data.notificationchannels.datasource.notificationmanager.DefaultChannelNotificationsManager
import com.zendemex.domain.notificationchannels.NotificationChannelsRepository
import com.zendemex.domain.notificationchannels.model.Channel

import dagger.Module
import dagger.Provides

@Module
class NotificationChannelsModule {
    @Provides
    fun provideChannelNotificationManager(context: Context): ChannelNotificationsManager {
        // The non-null assertion makes injection throw a NullPointerException if the context
        // returns no NotificationManager.
        return DefaultChannelNotificationsManager(
            notificationManager = context.getSystemService(NotificationManager::class.java)!!,
        )
    }

    @Provides
    fun provideNotificationChannelsDataSource(
        notificationManager: ChannelNotificationsManager,
        diskDataSource: DiskNotificationChannelsDataSource,
    ): NotificationChannelsDataSource {
        return SystemNotificationChannelsDataSource(
            notificationManager = notificationManager,
            diskDataSource = diskDataSource,
        )
    }

    @Provides
    fun provideNotificationChannelsRepository(
        notificationChannelsDataSource: NotificationChannelsDataSource,
        crmVendorHelper: CrmVendorHelper,
    ): NotificationChannelsRepository {
        // The only listener maps the channels passed to unsetNotificationChannels to their ids,
        // keeping list order, and hands them to CrmVendorHelper whenever the repository invokes
        // it.
        return DefaultNotificationChannelsRepository(
            dataSource = notificationChannelsDataSource,
            listeners = listOf(
                object : NotificationChannelsRepository.Listener {
                    override fun unsetNotificationChannels(channels: List<Channel>) {
                        crmVendorHelper.unsetNotificationChannel(channels.map { it.channelId })
                    }
                },
            ),
        )
    }
}

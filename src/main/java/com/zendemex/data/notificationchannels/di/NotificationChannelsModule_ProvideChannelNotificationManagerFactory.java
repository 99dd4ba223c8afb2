/*
 * Creates the ChannelNotificationsManager binding by giving the module's
 * provideChannelNotificationManager an Android Context taken from its provider. The stored module
 * instance is needed because this provide method is an instance method, unlike the companion-based
 * API factories.
 */
package com.zendemex.data.notificationchannels.di;

import android.content.Context;

import com.zendemex.data.notificationchannels.datasource.notificationmanager.ChannelNotificationsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationChannelsModule_ProvideChannelNotificationManagerFactory implements Factory<ChannelNotificationsManager> {
  private final NotificationChannelsModule module;

  private final Provider<Context> contextProvider;

  public NotificationChannelsModule_ProvideChannelNotificationManagerFactory(NotificationChannelsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChannelNotificationsManager get() {
    // Each get fetches the Context again and calls the module again; any caching has to come from
    // outside this factory.
    return provideChannelNotificationManager(module, contextProvider.get());
  }

  public static NotificationChannelsModule_ProvideChannelNotificationManagerFactory create(NotificationChannelsModule module, Provider<Context> contextProvider) {
    return new NotificationChannelsModule_ProvideChannelNotificationManagerFactory(module, contextProvider);
  }

  public static ChannelNotificationsManager provideChannelNotificationManager(
      NotificationChannelsModule instance, Context context) {
    // A null result from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideChannelNotificationManager(context));
  }
}

/*
 * Supplies a ChannelNotificationsManager by resolving an Android Context on each get() and passing
 * it to the RepositoryModule. The static helper performs the same module call for a caller that
 * already has a Context and rejects a null result.
 */
package com.zendemex.androidapp.data.di;

import android.content.Context;

import com.zendemex.androidapp.data.notificationchannels.datasource.notificationmanager.ChannelNotificationsManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideChannelNotificationManagerFactory implements Provider<ChannelNotificationsManager> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideChannelNotificationManagerFactory(RepositoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChannelNotificationsManager get() {
    // The Context is resolved at call time, not at construction, and no manager is cached here.
    return provideChannelNotificationManager(module, contextProvider.get());
  }

  public static ChannelNotificationsManager provideChannelNotificationManager(
      RepositoryModule instance, Context context) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideChannelNotificationManager(context));
  }
}

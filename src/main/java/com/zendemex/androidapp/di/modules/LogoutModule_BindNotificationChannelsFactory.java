/*
 * Yields a LogoutBehaviour.Async: the NotificationChannelsRepository comes from a provider, and
 * LogoutModule.bindNotificationChannels produces the binding.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.domain.notificationchannels.NotificationChannelsRepository;
import com.zendemex.usecase.repository.LogoutBehaviour;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogoutModule_BindNotificationChannelsFactory implements Factory<LogoutBehaviour.Async> {
  private final LogoutModule module;

  private final Provider<NotificationChannelsRepository> notificationChannelsRepositoryProvider;

  public LogoutModule_BindNotificationChannelsFactory(LogoutModule module,
      Provider<NotificationChannelsRepository> notificationChannelsRepositoryProvider) {
    this.module = module;
    this.notificationChannelsRepositoryProvider = notificationChannelsRepositoryProvider;
  }

  /**
   * Each call repeats both steps; whether callers get the same repository depends on the
   * provider's scoping, not on this factory.
   */
  @Override
  public LogoutBehaviour.Async get() {
    return bindNotificationChannels(module, notificationChannelsRepositoryProvider.get());
  }

  /**
   * checkNotNullFromProvides makes a null from the module fail with NullPointerException.
   */
  public static LogoutBehaviour.Async bindNotificationChannels(LogoutModule module,
      NotificationChannelsRepository notificationChannelsRepository) {
    return Preconditions.checkNotNullFromProvides(module.bindNotificationChannels(notificationChannelsRepository));
  }
}

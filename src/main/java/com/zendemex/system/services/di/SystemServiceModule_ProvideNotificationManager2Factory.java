/*
 * Dagger factory that exposes the module's provideNotificationManager2 binding as
 * NotificationManager. It fetches a Context on each get() and keeps no instance between calls.
 */
package com.zendemex.system.services.di;

import android.content.Context;
import com.zendemex.system.services.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemServiceModule_ProvideNotificationManager2Factory implements Factory<NotificationManager> {
  private final SystemServiceModule module;

  private final Provider<Context> contextProvider;

  public SystemServiceModule_ProvideNotificationManager2Factory(SystemServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    return provideNotificationManager2(module, contextProvider.get());
  }

  public static SystemServiceModule_ProvideNotificationManager2Factory create(SystemServiceModule module, Provider<Context> contextProvider) {
    return new SystemServiceModule_ProvideNotificationManager2Factory(module, contextProvider);
  }

  /**
   * The static form needs only the module and a Context. A null from the module throws instead of
   * reaching the caller.
   */
  public static NotificationManager provideNotificationManager2(SystemServiceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationManager2(context));
  }
}

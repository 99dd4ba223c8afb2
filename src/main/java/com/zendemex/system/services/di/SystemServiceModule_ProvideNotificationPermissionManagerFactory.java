/*
 * Supplies a NotificationPermissionManager to Dagger by calling SystemServiceModule's provider
 * method. On each get() it reads a Context from contextProvider and passes it, with the module, to
 * the static provideNotificationPermissionManager, which does not let a null result through.
 */
package com.zendemex.system.services.di;

import android.content.Context;
import com.zendemex.system.services.NotificationPermissionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemServiceModule_ProvideNotificationPermissionManagerFactory implements Factory<NotificationPermissionManager> {
  private final SystemServiceModule module;

  private final Provider<Context> contextProvider;

  public SystemServiceModule_ProvideNotificationPermissionManagerFactory(SystemServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationPermissionManager get() {
    // Nothing is cached at this level. Every call reads contextProvider again and calls the module
    // method again, so two calls return whatever two module calls return.
    return provideNotificationPermissionManager(module, contextProvider.get());
  }

  public static SystemServiceModule_ProvideNotificationPermissionManagerFactory create(SystemServiceModule module, Provider<Context> contextProvider) {
    return new SystemServiceModule_ProvideNotificationPermissionManagerFactory(module, contextProvider);
  }

  public static NotificationPermissionManager provideNotificationPermissionManager(SystemServiceModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationPermissionManager(context));
  }
}

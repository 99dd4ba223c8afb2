/*
 * Supplies NotificationsKeyLogger to the Dagger graph by handing a SydalioKeyLogger to
 * TrackingModule.providerNotificationsKeyLogger. get resolves the logger, and the static method
 * rejects a null result.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.data.notificationchannels.NotificationsKeyLogger;
import com.zendemex.tracking.sydalio.SydalioKeyLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProviderNotificationsKeyLoggerFactory implements Factory<NotificationsKeyLogger> {
  private final TrackingModule module;

  /**
   * Provider for the logger that the module wraps.
   */
  private final Provider<SydalioKeyLogger> sydalioKeyLoggerProvider;

  public TrackingModule_ProviderNotificationsKeyLoggerFactory(TrackingModule module,
      Provider<SydalioKeyLogger> sydalioKeyLoggerProvider) {
    this.module = module;
    this.sydalioKeyLoggerProvider = sydalioKeyLoggerProvider;
  }

  @Override
  public NotificationsKeyLogger get() {
    // Resolves the SydalioKeyLogger on each call, so the NotificationsKeyLogger wraps whatever
    // instance that binding yields.
    return providerNotificationsKeyLogger(module, sydalioKeyLoggerProvider.get());
  }

  public static TrackingModule_ProviderNotificationsKeyLoggerFactory create(TrackingModule module,
      Provider<SydalioKeyLogger> sydalioKeyLoggerProvider) {
    return new TrackingModule_ProviderNotificationsKeyLoggerFactory(module, sydalioKeyLoggerProvider);
  }

  public static NotificationsKeyLogger providerNotificationsKeyLogger(TrackingModule instance,
      SydalioKeyLogger sydalioKeyLogger) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // rather than returning it.
    return Preconditions.checkNotNull(instance.providerNotificationsKeyLogger(sydalioKeyLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}

package com.zendemex.androidapp;

import com.zendemex.tracking.TrackingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DebugLoggerProxyModule_ProvidesTrackingInterceptorFactory implements Factory<TrackingInterceptor> {
  private final DebugLoggerProxyModule module;

  public DebugLoggerProxyModule_ProvidesTrackingInterceptorFactory(DebugLoggerProxyModule module) {
    this.module = module;
  }

  @Override
  public TrackingInterceptor get() {
    return providesTrackingInterceptor(module);
  }

  public static DebugLoggerProxyModule_ProvidesTrackingInterceptorFactory create(DebugLoggerProxyModule module) {
    return new DebugLoggerProxyModule_ProvidesTrackingInterceptorFactory(module);
  }

  public static TrackingInterceptor providesTrackingInterceptor(DebugLoggerProxyModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesTrackingInterceptor());
  }
}

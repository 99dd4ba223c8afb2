/*
 * Creates FirebaseCrashlyticsTree directly through its constructor, feeding it a
 * FirebaseCrashlyticsLogger resolved from the provider on each get().
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.system.services.FirebaseCrashlyticsLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseCrashlyticsTree_Factory implements Factory<FirebaseCrashlyticsTree> {
  private final Provider<FirebaseCrashlyticsLogger> firebaseCrashlyticsLoggerProvider;

  public FirebaseCrashlyticsTree_Factory(
      Provider<FirebaseCrashlyticsLogger> firebaseCrashlyticsLoggerProvider) {
    this.firebaseCrashlyticsLoggerProvider = firebaseCrashlyticsLoggerProvider;
  }

  @Override
  public FirebaseCrashlyticsTree get() {
    // Each call constructs a new tree; any reuse depends on how the binding that uses this factory
    // is scoped.
    return newInstance(firebaseCrashlyticsLoggerProvider.get());
  }

  public static FirebaseCrashlyticsTree_Factory create(
      Provider<FirebaseCrashlyticsLogger> firebaseCrashlyticsLoggerProvider) {
    return new FirebaseCrashlyticsTree_Factory(firebaseCrashlyticsLoggerProvider);
  }

  /**
   * No null check is needed here because a constructor call never yields null.
   */
  public static FirebaseCrashlyticsTree newInstance(FirebaseCrashlyticsLogger firebaseCrashlyticsLogger) {
    return new FirebaseCrashlyticsTree(firebaseCrashlyticsLogger);
  }
}

/*
 * Supplies FirebaseAnalyticsProvider by resolving the Context on each get() and passing it to
 * ApplicationModule.provideFirebaseAnalyticsProvider. No instance is cached here, so every call
 * asks the module again.
 */
package com.zendemex.androidapp.di.modules;

import android.content.Context;

import com.zendemex.tracking.firebase.FirebaseAnalyticsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFirebaseAnalyticsProviderFactory implements Factory<FirebaseAnalyticsProvider> {
  private final ApplicationModule module;

  /**
   * Read once per get() call; the constructor never resolves it.
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideFirebaseAnalyticsProviderFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalyticsProvider get() {
    // Resolves the context first and then calls the static helper, which performs the null check.
    return provideFirebaseAnalyticsProvider(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideFirebaseAnalyticsProviderFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideFirebaseAnalyticsProviderFactory(module, contextProvider);
  }

  public static FirebaseAnalyticsProvider provideFirebaseAnalyticsProvider(ApplicationModule instance,
      Context context) {
    // A null result from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalyticsProvider(context));
  }
}

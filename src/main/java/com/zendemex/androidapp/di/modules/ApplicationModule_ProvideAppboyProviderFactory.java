/*
 * Supplies an AppboyProvider by resolving a Context and passing it to
 * ApplicationModule.provideAppboyProvider, rejecting a null result.
 */
package com.zendemex.androidapp.di.modules;

import android.content.Context;

import com.zendemex.androidapp.tracking.AppboyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppboyProviderFactory implements Factory<AppboyProvider> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideAppboyProviderFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppboyProvider get() {
    // The Context is fetched on every get() call, and a null from the module throws
    // NullPointerException with the quoted message; whether callers share one AppboyProvider
    // depends on scoping outside this class.
    return Preconditions.checkNotNull(module.provideAppboyProvider(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideAppboyProviderFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideAppboyProviderFactory(module, contextProvider);
  }

  /**
   * Makes the same null-checked call for a caller that already has the Context.
   */
  public static AppboyProvider provideAppboyProvider(ApplicationModule module, Context context) {
    return Preconditions.checkNotNull(module.provideAppboyProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

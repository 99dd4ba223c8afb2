/*
 * Resolves the application from its provider and passes it to the module's provideContext method.
 * get() goes through the static provideContext, which rejects a null result, so a caller of get()
 * receives either a non-null Context or an exception.
 */
package com.zendemex.androidapp.di.modules;

import android.content.Context;

import com.zendemex.androidapp.ZendeMexApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the application instance's Context through the module, so consumers of Context get
 * whatever the module derives from ZendeMexApplication.
 */
public final class ApplicationModule_ProvideContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  private final Provider<ZendeMexApplication> zendeMexApplicationProvider;

  public ApplicationModule_ProvideContextFactory(ApplicationModule module,
      Provider<ZendeMexApplication> zendeMexApplicationProvider) {
    this.module = module;
    this.zendeMexApplicationProvider = zendeMexApplicationProvider;
  }

  @Override
  public Context get() {
    // The application is looked up on each call, and this factory stores no Context between calls.
    return provideContext(module, zendeMexApplicationProvider.get());
  }

  public static ApplicationModule_ProvideContextFactory create(ApplicationModule module,
      Provider<ZendeMexApplication> zendeMexApplicationProvider) {
    return new ApplicationModule_ProvideContextFactory(module, zendeMexApplicationProvider);
  }

  public static Context provideContext(ApplicationModule instance,
      ZendeMexApplication zendeMexApplication) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(zendeMexApplication));
  }
}

/*
 * Builds a SystemHelper for Dagger from an application Context and a SharedPrefsHelper, both taken
 * from providers when get() is called. The constructor and create only store the three references.
 * get() resolves the providers, context first, and passes them with the module to the static
 * provideSystemHelper. That method forwards to the module and does not let a null result through.
 */
package com.zendemex.system.services.di;

import android.content.Context;
import com.zendemex.storage.SharedPrefsHelper;
import com.zendemex.system.services.SystemHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemServiceModule_ProvideSystemHelperFactory implements Factory<SystemHelper> {
  private final SystemServiceModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public SystemServiceModule_ProvideSystemHelperFactory(SystemServiceModule module, Provider<Context> appContextProvider, Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  @Override
  public SystemHelper get() {
    // Both providers are asked again on every get(), so no Context or SharedPrefsHelper is shared
    // between calls at this level.
    return provideSystemHelper(module, appContextProvider.get(), sharedPrefsHelperProvider.get());
  }

  public static SystemServiceModule_ProvideSystemHelperFactory create(SystemServiceModule module, Provider<Context> appContextProvider, Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new SystemServiceModule_ProvideSystemHelperFactory(module, appContextProvider, sharedPrefsHelperProvider);
  }

  public static SystemHelper provideSystemHelper(SystemServiceModule instance, Context appContext, SharedPrefsHelper sharedPrefsHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideSystemHelper(appContext, sharedPrefsHelper));
  }
}

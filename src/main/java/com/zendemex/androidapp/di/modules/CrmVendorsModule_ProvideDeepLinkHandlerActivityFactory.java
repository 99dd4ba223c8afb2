/*
 * Provides the Kotlin class reference of the Activity that CrmVendorsModule names for deep links,
 * calling the module's provider method each time get runs.
 */
package com.zendemex.androidapp.di.modules;

import android.app.Activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.reflect.KClass;

public final class CrmVendorsModule_ProvideDeepLinkHandlerActivityFactory implements Provider<KClass<? extends Activity>> {
  private final CrmVendorsModule module;

  public CrmVendorsModule_ProvideDeepLinkHandlerActivityFactory(CrmVendorsModule module) {
    this.module = module;
  }

  @Override
  public KClass<? extends Activity> get() {
    return provideDeepLinkHandlerActivity(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so
   * consumers never receive a null class reference from here.
   */
  public static KClass<? extends Activity> provideDeepLinkHandlerActivity(CrmVendorsModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideDeepLinkHandlerActivity());
  }
}

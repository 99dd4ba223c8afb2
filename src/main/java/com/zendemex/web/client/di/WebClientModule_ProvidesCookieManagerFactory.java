/*
 * Supplies an android.webkit.CookieManager to the dependency graph by calling
 * providesCookieManager on the held WebClientModule and rejecting a null result.
 */
package com.zendemex.web.client.di;

import android.webkit.CookieManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebClientModule_ProvidesCookieManagerFactory implements Factory<CookieManager> {
  private final WebClientModule module;

  public WebClientModule_ProvidesCookieManagerFactory(WebClientModule module) {
    this.module = module;
  }

  @Override
  public CookieManager get() {
    return providesCookieManager(module);
  }

  public static WebClientModule_ProvidesCookieManagerFactory create(WebClientModule module) {
    return new WebClientModule_ProvidesCookieManagerFactory(module);
  }

  /**
   * Static form usable without a factory instance; checkNotNullFromProvides throws if the module
   * method returns null, so callers never receive null.
   */
  public static CookieManager providesCookieManager(WebClientModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesCookieManager());
  }
}

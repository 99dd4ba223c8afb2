/*
 * Builds a CookieSetter from three upstream providers. get() pulls a String, a CookieManager and a
 * CookieFactory, then passes them with the held module to WebClientModule.providesCookieSetter.
 * Each call resolves the providers again, so whether instances are reused depends on how those
 * providers are scoped.
 */
package com.zendemex.web.client.di;

import android.webkit.CookieManager;

import com.zendemex.web.client.cookies.CookieFactory;
import com.zendemex.web.client.cookies.CookieSetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebClientModule_ProvidesCookieSetterFactory implements Factory<CookieSetter> {
  private final WebClientModule module;
  /**
   * Supplies the String passed as the first argument of providesCookieSetter; what it holds is
   * decided by whoever binds it.
   */
  private final Provider<String> sProvider;
  private final Provider<CookieManager> cookieManagerProvider;
  private final Provider<CookieFactory> cookieFactoryProvider;

  public WebClientModule_ProvidesCookieSetterFactory(WebClientModule module, Provider<String> sProvider, Provider<CookieManager> cookieManagerProvider, Provider<CookieFactory> cookieFactoryProvider) {
    this.module = module;
    this.sProvider = sProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.cookieFactoryProvider = cookieFactoryProvider;
  }

  @Override
  public CookieSetter get() {
    // The provider values must be passed in the parameter order of providesCookieSetter: string,
    // cookie manager, cookie factory.
    return providesCookieSetter(module, sProvider.get(), cookieManagerProvider.get(), cookieFactoryProvider.get());
  }

  public static WebClientModule_ProvidesCookieSetterFactory create(WebClientModule module, Provider<String> sProvider, Provider<CookieManager> cookieManagerProvider, Provider<CookieFactory> cookieFactoryProvider) {
    return new WebClientModule_ProvidesCookieSetterFactory(module, sProvider, cookieManagerProvider, cookieFactoryProvider);
  }

  public static CookieSetter providesCookieSetter(WebClientModule instance, String s,
      CookieManager cookieManager, CookieFactory cookieFactory) {
    // Throws instead of returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(
        instance.providesCookieSetter(s, cookieManager, cookieFactory));
  }
}

package com.zendemex.web.client.di;

import android.webkit.CookieManager;

import com.zendemex.web.client.cookies.CookieFactory;
import com.zendemex.web.client.cookies.CookieSetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebClientModule_ProvidesCookieSetterFactory implements Factory<CookieSetter> {
  public static CookieSetter providesCookieSetter(WebClientModule instance, String s,
      CookieManager cookieManager, CookieFactory cookieFactory) {
    // Passes the string, cookie manager and cookie factory through unchanged; a null setter from
    // the module throws here.
    return Preconditions.checkNotNullFromProvides(
        instance.providesCookieSetter(s, cookieManager, cookieFactory));
  }
}

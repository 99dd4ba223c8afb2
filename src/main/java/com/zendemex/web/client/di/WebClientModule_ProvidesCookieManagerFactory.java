package com.zendemex.web.client.di;

import android.webkit.CookieManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebClientModule_ProvidesCookieManagerFactory implements Factory<CookieManager> {
  public static CookieManager providesCookieManager(WebClientModule instance) {
    // A null returned by the module method fails here with an exception instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesCookieManager());
  }
}

package com.zendemex.web.client.implementation;

import com.zendemex.buildconfig.BuildConfigProvider;
import com.zendemex.web.client.cookies.CookieSetter;

import dagger.MembersInjector;

public final class DefaultWebClient_MembersInjector implements MembersInjector<DefaultWebClient> {
  public static void injectCookieManager(DefaultWebClient instance, CookieSetter cookieManager) {
    // Writes the field directly, so it must be reachable from this package; the field is named
    // cookieManager but holds a CookieSetter.
    instance.cookieManager = cookieManager;
  }

  public static void injectBuildConfigProvider(
      DefaultWebClient instance, BuildConfigProvider buildConfigProvider) {
    // Called by the injector after construction, so the field is unset while the constructor runs.
    instance.buildConfigProvider = buildConfigProvider;
  }
}

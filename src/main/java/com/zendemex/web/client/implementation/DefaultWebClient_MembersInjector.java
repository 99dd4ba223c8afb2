/*
 * Fills the injectable fields of a DefaultWebClient that already exists. injectMembers fetches a
 * CookieSetter and a BuildConfigProvider from their providers and writes them straight into the
 * instance's cookieManager and buildConfigProvider fields. The static inject methods each write
 * one field, so other wiring code can set a single field on its own.
 */
package com.zendemex.web.client.implementation;

import com.zendemex.buildconfig.BuildConfigProvider;
import com.zendemex.web.client.cookies.CookieSetter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DefaultWebClient_MembersInjector implements MembersInjector<DefaultWebClient> {
  /**
   * Despite its name, this provider yields a CookieSetter, which is stored in the field called
   * cookieManager.
   */
  private final Provider<CookieSetter> cookieManagerProvider;

  private final Provider<BuildConfigProvider> buildConfigProvider;

  public DefaultWebClient_MembersInjector(Provider<CookieSetter> cookieManagerProvider,
      Provider<BuildConfigProvider> buildConfigProvider) {
    this.cookieManagerProvider = cookieManagerProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  public static MembersInjector<DefaultWebClient> create(
      Provider<CookieSetter> cookieManagerProvider,
      Provider<BuildConfigProvider> buildConfigProvider) {
    return new DefaultWebClient_MembersInjector(cookieManagerProvider, buildConfigProvider);
  }

  @Override
  public void injectMembers(DefaultWebClient instance) {
    injectCookieManager(instance, cookieManagerProvider.get());
    injectBuildConfigProvider(instance, buildConfigProvider.get());
  }

  public static void injectCookieManager(DefaultWebClient instance, CookieSetter cookieManager) {
    // No null check here; whatever value is passed is stored as is.
    instance.cookieManager = cookieManager;
  }

  public static void injectBuildConfigProvider(
      DefaultWebClient instance, BuildConfigProvider buildConfigProvider) {
    instance.buildConfigProvider = buildConfigProvider;
  }
}

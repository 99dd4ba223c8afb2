/*
 * Supplies MenuTabDeepLinkMapper instances for Dagger, each built around a
 * SkipSubscriptionListHelper taken from the stored Provider.
 */
package com.zendemex.androidapp.ui.flows.main.deeplink.mappers;

import com.zendemex.androidapp.ui.flows.main.tabs.SkipSubscriptionListHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuTabDeepLinkMapper_Factory implements Factory<MenuTabDeepLinkMapper> {
  /**
   * The menu mapper's only dependency, read once per get() call.
   */
  private final Provider<SkipSubscriptionListHelper> skipSubscriptionListHelperProvider;

  public MenuTabDeepLinkMapper_Factory(
      Provider<SkipSubscriptionListHelper> skipSubscriptionListHelperProvider) {
    this.skipSubscriptionListHelperProvider = skipSubscriptionListHelperProvider;
  }

  @Override
  public MenuTabDeepLinkMapper get() {
    // Resolves the helper on each call, so whether mappers share one helper depends on how that
    // binding is scoped.
    return newInstance(skipSubscriptionListHelperProvider.get());
  }

  public static MenuTabDeepLinkMapper_Factory create(
      Provider<SkipSubscriptionListHelper> skipSubscriptionListHelperProvider) {
    return new MenuTabDeepLinkMapper_Factory(skipSubscriptionListHelperProvider);
  }

  /**
   * Lets callers pass a helper they already hold and skip the Provider.
   */
  public static MenuTabDeepLinkMapper newInstance(
      SkipSubscriptionListHelper skipSubscriptionListHelper) {
    return new MenuTabDeepLinkMapper(skipSubscriptionListHelper);
  }
}

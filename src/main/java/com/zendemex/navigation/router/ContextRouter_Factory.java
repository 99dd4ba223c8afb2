/*
 * Builds a ContextRouter in two stages. The constructor receives the Context and NavigationHub,
 * and the DefaultRouter is then written into its field through ContextRouter_MembersInjector.
 */
package com.zendemex.navigation.router;

import android.content.Context;

import com.zendemex.navigation.NavigationHub;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Context, NavigationHub and the default router are fetched anew from their providers on each
 * get(), so scoping is decided by those providers.
 */
public final class ContextRouter_Factory implements Factory<ContextRouter> {
  private final Provider<Context> contextProvider;

  private final Provider<NavigationHub> navigationHubProvider;

  private final Provider<DefaultRouter> defaultRouterProvider;

  public ContextRouter_Factory(Provider<Context> contextProvider,
      Provider<NavigationHub> navigationHubProvider, Provider<DefaultRouter> defaultRouterProvider) {
    this.contextProvider = contextProvider;
    this.navigationHubProvider = navigationHubProvider;
    this.defaultRouterProvider = defaultRouterProvider;
  }

  @Override
  public ContextRouter get() {
    // Construction comes first because field injection needs an instance, so defaultRouter is not
    // yet set while the constructor runs.
    ContextRouter instance = newInstance(contextProvider.get(), navigationHubProvider.get());
    ContextRouter_MembersInjector.injectDefaultRouter(instance, defaultRouterProvider.get());
    return instance;
  }

  /**
   * This static entry builds without field injection, so a caller using it alone gets a router
   * whose defaultRouter is left unset.
   */
  public static ContextRouter newInstance(Context context, NavigationHub navigationHub) {
    return new ContextRouter(context, navigationHub);
  }
}

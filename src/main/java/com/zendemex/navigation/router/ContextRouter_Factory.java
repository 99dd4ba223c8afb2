package com.zendemex.navigation.router;

import android.content.Context;

import com.zendemex.navigation.NavigationHub;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Context and NavigationHub are fetched anew from their providers on each get(), so scoping is
 * decided by those providers.
 */
public final class ContextRouter_Factory implements Factory<ContextRouter> {
  private final Provider<Context> contextProvider;

  private final Provider<NavigationHub> navigationHubProvider;

  public ContextRouter_Factory(Provider<Context> contextProvider,
      Provider<NavigationHub> navigationHubProvider) {
    this.contextProvider = contextProvider;
    this.navigationHubProvider = navigationHubProvider;
  }

  @Override
  public ContextRouter get() {
    return newInstance(contextProvider.get(), navigationHubProvider.get());
  }

  public static ContextRouter newInstance(Context context, NavigationHub navigationHub) {
    return new ContextRouter(context, navigationHub);
  }
}

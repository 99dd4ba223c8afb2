/*
 * Supplies a GuestHomeFragment with its reducer, middleware delegate and fragment provider. The
 * providers are held from construction. Each injectMembers call fetches one value from each
 * provider, in that order, and assigns it through the static setters. Those setters can also be
 * called on their own with ready-made values.
 */
package com.zendemex.features.legacy.ui.flows.main.guesthome.ui;

import com.zendemex.features.legacy.ui.flows.main.guesthome.ui.middleware.GuestHomeMiddlewareDelegate;
import com.zendemex.navigation.FragmentProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuestHomeFragment_MembersInjector implements MembersInjector<GuestHomeFragment> {
  private final Provider<GuestHomeReducer> reducerProvider;

  private final Provider<GuestHomeMiddlewareDelegate> middlewareDelegateProvider;

  private final Provider<FragmentProvider> fragmentProviderProvider;

  public GuestHomeFragment_MembersInjector(Provider<GuestHomeReducer> reducerProvider, Provider<GuestHomeMiddlewareDelegate> middlewareDelegateProvider, Provider<FragmentProvider> fragmentProviderProvider) {
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
    this.fragmentProviderProvider = fragmentProviderProvider;
  }

  /**
   * Calling this twice on the same fragment asks each provider again and overwrites the three
   * fields with whatever the second round returns.
   */
  @Override
  public void injectMembers(GuestHomeFragment instance) {
    injectReducer(instance, reducerProvider.get());
    injectMiddlewareDelegate(instance, middlewareDelegateProvider.get());
    injectFragmentProvider(instance, fragmentProviderProvider.get());
  }

  public static void injectReducer(GuestHomeFragment instance, GuestHomeReducer reducer) {
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(GuestHomeFragment instance,
      GuestHomeMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }

  public static void injectFragmentProvider(GuestHomeFragment instance,
      FragmentProvider fragmentProvider) {
    instance.fragmentProvider = fragmentProvider;
  }
}

/*
 * Sets ContextRouter's defaultRouter field after construction, taking a DefaultRouter from its
 * provider on each injectMembers call. The static setter is shared with ContextRouter_Factory,
 * which calls it directly.
 */
package com.zendemex.navigation.router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContextRouter_MembersInjector implements MembersInjector<ContextRouter> {
  private final Provider<DefaultRouter> defaultRouterProvider;

  public ContextRouter_MembersInjector(Provider<DefaultRouter> defaultRouterProvider) {
    this.defaultRouterProvider = defaultRouterProvider;
  }

  @Override
  public void injectMembers(ContextRouter instance) {
    injectDefaultRouter(instance, defaultRouterProvider.get());
  }

  public static void injectDefaultRouter(ContextRouter instance, DefaultRouter defaultRouter) {
    instance.defaultRouter = defaultRouter;
  }
}

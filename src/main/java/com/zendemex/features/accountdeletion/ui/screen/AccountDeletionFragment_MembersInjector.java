/*
 * Fills an AccountDeletionFragment's reducer, middleware delegate and route coordinator fields
 * from Dagger providers. injectMembers takes one value from each provider per call, in that order,
 * and routes it through a static setter. The setter assigns the fragment field directly, which
 * requires those fields to be non-private.
 */
package com.zendemex.features.accountdeletion.ui.screen;

import com.zendemex.features.accountdeletion.ui.AccountDeletionReducer;
import com.zendemex.features.accountdeletion.ui.middleware.AccountDeletionMiddlewareDelegate;
import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountDeletionFragment_MembersInjector implements MembersInjector<AccountDeletionFragment> {
  private final Provider<AccountDeletionReducer> reducerProvider;

  private final Provider<AccountDeletionMiddlewareDelegate> middlewareDelegateProvider;

  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  public AccountDeletionFragment_MembersInjector(Provider<AccountDeletionReducer> reducerProvider,
      Provider<AccountDeletionMiddlewareDelegate> middlewareDelegateProvider,
      Provider<RouteCoordinator> routeCoordinatorProvider) {
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
    this.routeCoordinatorProvider = routeCoordinatorProvider;
  }

  @Override
  public void injectMembers(AccountDeletionFragment instance) {
    // Injecting the same fragment again overwrites all three fields with whatever the providers
    // return at that moment.
    injectReducer(instance, reducerProvider.get());
    injectMiddlewareDelegate(instance, middlewareDelegateProvider.get());
    injectRouteCoordinator(instance, routeCoordinatorProvider.get());
  }

  /**
   * The static setters let a single field be set without the providers. They perform no null
   * check, so a null argument is stored as is.
   */
  public static void injectReducer(AccountDeletionFragment instance,
      AccountDeletionReducer reducer) {
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(AccountDeletionFragment instance,
      AccountDeletionMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }

  public static void injectRouteCoordinator(AccountDeletionFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }
}

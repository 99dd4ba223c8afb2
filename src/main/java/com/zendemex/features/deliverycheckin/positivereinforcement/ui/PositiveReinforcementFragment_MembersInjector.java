/*
 * Fills a PositiveReinforcementFragment's reducer and middlewareDelegate fields from two
 * providers. injectMembers pulls one value from each provider and assigns it through the static
 * setters. Those setters can also be called on their own with values obtained elsewhere, and they
 * write the fields directly.
 */
package com.zendemex.features.deliverycheckin.positivereinforcement.ui;

import com.zendemex.features.deliverycheckin.positivereinforcement.ui.middleware.PositiveReinforcementMiddlewareDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PositiveReinforcementFragment_MembersInjector implements MembersInjector<PositiveReinforcementFragment> {
  private final Provider<PositiveReinforcementReducer> reducerProvider;

  private final Provider<PositiveReinforcementMiddlewareDelegate> middlewareDelegateProvider;

  public PositiveReinforcementFragment_MembersInjector(
      Provider<PositiveReinforcementReducer> reducerProvider,
      Provider<PositiveReinforcementMiddlewareDelegate> middlewareDelegateProvider) {
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
  }

  @Override
  public void injectMembers(PositiveReinforcementFragment instance) {
    // The reducer is assigned before the middleware delegate. Each call asks both providers again,
    // so running injection a second time replaces both fields.
    injectReducer(instance, reducerProvider.get());
    injectMiddlewareDelegate(instance, middlewareDelegateProvider.get());
  }

  public static void injectReducer(PositiveReinforcementFragment instance,
      PositiveReinforcementReducer reducer) {
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(PositiveReinforcementFragment instance,
      PositiveReinforcementMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }
}

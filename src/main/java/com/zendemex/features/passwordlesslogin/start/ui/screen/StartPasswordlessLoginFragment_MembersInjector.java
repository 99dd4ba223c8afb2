/*
 * Sets the reducer and middleware delegate fields of a StartPasswordlessLoginFragment. The
 * constructor keeps one Provider for each. Each injectMembers call reads both providers once and
 * passes the values to static setters that assign the fields directly.
 */
package com.zendemex.features.passwordlesslogin.start.ui.screen;

import com.zendemex.features.passwordlesslogin.start.ui.middleware.StartPasswordlessLoginMiddlewareDelegate;
import com.zendemex.features.passwordlesslogin.start.ui.reducer.StartPasswordlessLoginReducer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartPasswordlessLoginFragment_MembersInjector implements MembersInjector<StartPasswordlessLoginFragment> {
  private final Provider<StartPasswordlessLoginReducer> reducer;

  private final Provider<StartPasswordlessLoginMiddlewareDelegate> middlewareDelegate;

  public StartPasswordlessLoginFragment_MembersInjector(Provider<StartPasswordlessLoginReducer> reducer,
      Provider<StartPasswordlessLoginMiddlewareDelegate> middlewareDelegate) {
    this.reducer = reducer;
    this.middlewareDelegate = middlewareDelegate;
  }

  @Override
  public void injectMembers(StartPasswordlessLoginFragment instance) {
    // The reducer is assigned before the middleware delegate; neither setter reads the other
    // field.
    injectReducer(instance, reducer.get());
    injectMiddlewareDelegate(instance, middlewareDelegate.get());
  }

  /**
   * Public so code that already holds a reducer can set it without going through a Provider.
   */
  public static void injectReducer(StartPasswordlessLoginFragment instance,
      StartPasswordlessLoginReducer reducer) {
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(StartPasswordlessLoginFragment instance,
      StartPasswordlessLoginMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }
}

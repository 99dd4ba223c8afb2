/*
 * Sets the reducer and middleware delegate fields of a PasswordlessLoginErrorFragment. The
 * constructor keeps one Provider for each. Each injectMembers call reads both providers once and
 * passes the values to static setters that assign the fields directly.
 */
package com.zendemex.features.passwordlesslogin.error.ui.screen;

import com.zendemex.features.passwordlesslogin.error.ui.middleware.PasswordlessLoginErrorMiddlewareDelegate;
import com.zendemex.features.passwordlesslogin.error.ui.reducer.PasswordlessLoginErrorReducer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordlessLoginErrorFragment_MembersInjector implements MembersInjector<PasswordlessLoginErrorFragment> {
  private final Provider<PasswordlessLoginErrorReducer> reducer;

  private final Provider<PasswordlessLoginErrorMiddlewareDelegate> middlewareDelegate;

  public PasswordlessLoginErrorFragment_MembersInjector(Provider<PasswordlessLoginErrorReducer> reducer,
      Provider<PasswordlessLoginErrorMiddlewareDelegate> middlewareDelegate) {
    this.reducer = reducer;
    this.middlewareDelegate = middlewareDelegate;
  }

  @Override
  public void injectMembers(PasswordlessLoginErrorFragment instance) {
    // The reducer is assigned before the middleware delegate; neither setter reads the other
    // field.
    injectReducer(instance, reducer.get());
    injectMiddlewareDelegate(instance, middlewareDelegate.get());
  }

  /**
   * Public so code that already holds a reducer can set it without going through a Provider.
   */
  public static void injectReducer(PasswordlessLoginErrorFragment instance,
      PasswordlessLoginErrorReducer reducer) {
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(PasswordlessLoginErrorFragment instance,
      PasswordlessLoginErrorMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }
}

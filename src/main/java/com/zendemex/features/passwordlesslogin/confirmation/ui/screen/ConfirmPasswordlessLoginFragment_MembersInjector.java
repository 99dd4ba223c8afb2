/*
 * Sets three fields of a ConfirmPasswordlessLoginFragment: a debug flag, a reducer and a
 * middleware delegate. The constructor keeps one Provider for each. Each injectMembers call reads
 * each provider once and passes the value to a matching static setter, which does a plain field
 * assignment, so the fragment's fields must be reachable from this package.
 */
package com.zendemex.features.passwordlesslogin.confirmation.ui.screen;

import com.zendemex.features.passwordlesslogin.confirmation.ui.ConfirmPasswordlessLoginReducer;
import com.zendemex.features.passwordlesslogin.confirmation.ui.middleware.ConfirmPasswordlessLoginMiddlewareDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmPasswordlessLoginFragment_MembersInjector implements MembersInjector<ConfirmPasswordlessLoginFragment> {
  /**
   * Holds a boxed Boolean, but injectIsDebug takes a primitive boolean, so the value is unboxed in
   * injectMembers and a null from this provider would throw a NullPointerException there.
   */
  private final Provider<Boolean> isDebug;

  private final Provider<ConfirmPasswordlessLoginReducer> reducer;

  private final Provider<ConfirmPasswordlessLoginMiddlewareDelegate> middlewareDelegate;

  public ConfirmPasswordlessLoginFragment_MembersInjector(Provider<Boolean> isDebug,
      Provider<ConfirmPasswordlessLoginReducer> reducer,
      Provider<ConfirmPasswordlessLoginMiddlewareDelegate> middlewareDelegate) {
    this.isDebug = isDebug;
    this.reducer = reducer;
    this.middlewareDelegate = middlewareDelegate;
  }

  @Override
  public void injectMembers(ConfirmPasswordlessLoginFragment instance) {
    // The setters run in the order debug flag, reducer, middleware delegate; none of them reads a
    // field set by another.
    injectIsDebug(instance, isDebug.get());
    injectReducer(instance, reducer.get());
    injectMiddlewareDelegate(instance, middlewareDelegate.get());
  }

  /**
   * Takes a primitive, so a caller using this setter directly cannot pass null.
   */
  public static void injectIsDebug(ConfirmPasswordlessLoginFragment instance, boolean isDebug) {
    instance.isDebug = isDebug;
  }

  public static void injectReducer(ConfirmPasswordlessLoginFragment instance,
      ConfirmPasswordlessLoginReducer reducer) {
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(ConfirmPasswordlessLoginFragment instance,
      ConfirmPasswordlessLoginMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }
}

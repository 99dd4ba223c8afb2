/*
 * Three static setters write a debug flag, a reducer and a middleware delegate into fields of a
 * ConfirmPasswordlessLoginFragment, one field each, with no shared state or required order.
 */
package com.zendemex.features.legacy.ui.flows.login.passwordless.confirmation.ui;

import com.zendemex.features.legacy.ui.flows.login.passwordless.confirmation.ui.middleware.ConfirmPasswordlessLoginMiddlewareDelegate;

public final class ConfirmPasswordlessLoginFragment_MembersInjector {
  /**
   * The flag is a primitive boolean, so unlike the other setters this one can never store null.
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

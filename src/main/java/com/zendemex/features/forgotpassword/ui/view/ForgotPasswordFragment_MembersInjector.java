/*
 * Fills a ForgotPasswordFragment's reducer and middlewareDelegate fields from two providers stored
 * at construction. injectMembers takes one value from each provider, reducer first, and passes it
 * to a static setter that writes the field directly. Either setter can be called on its own to set
 * one field.
 */
package com.zendemex.features.forgotpassword.ui.view;

import com.zendemex.features.forgotpassword.ui.middleware.ForgotPasswordMiddlewareDelegate;
import com.zendemex.features.forgotpassword.ui.reducer.ForgotPasswordReducer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<ForgotPasswordReducer> reducerProvider;

  private final Provider<ForgotPasswordMiddlewareDelegate> middlewareDelegateProvider;

  public ForgotPasswordFragment_MembersInjector(
      Provider<ForgotPasswordReducer> reducerProvider,
      Provider<ForgotPasswordMiddlewareDelegate> middlewareDelegateProvider) {
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    // get() runs again on every injection, so instance sharing is decided by the provider's
    // binding rather than here.
    injectReducer(instance, reducerProvider.get());
    injectMiddlewareDelegate(instance, middlewareDelegateProvider.get());
  }

  public static void injectReducer(ForgotPasswordFragment instance,
      ForgotPasswordReducer reducer) {
    // No null check: a null reducer is stored, and a later call overwrites an earlier one.
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(ForgotPasswordFragment instance,
      ForgotPasswordMiddlewareDelegate middlewareDelegate) {
    // Direct assignment needs the fragment's middlewareDelegate field visible from this package.
    instance.middlewareDelegate = middlewareDelegate;
  }
}

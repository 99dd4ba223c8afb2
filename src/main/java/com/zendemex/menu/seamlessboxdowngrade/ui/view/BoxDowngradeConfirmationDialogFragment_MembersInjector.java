/*
 * Sets a BoxDowngradeConfirmationDialogFragment's reducer and middleware delegate. The reducer
 * type here comes from the seamlessboxdowngrade package, while the delegate comes from its
 * ui.middleware subpackage. Both Providers are kept from construction. injectMembers takes one
 * value from each and passes it to a public static setter that assigns the fragment field
 * directly.
 */
package com.zendemex.menu.seamlessboxdowngrade.ui.view;

import com.zendemex.menu.seamlessboxdowngrade.BoxDowngradeConfirmationDialogReducer;
import com.zendemex.menu.seamlessboxdowngrade.ui.middleware.BoxDowngradeConfirmationDialogMiddlewareDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoxDowngradeConfirmationDialogFragment_MembersInjector implements MembersInjector<BoxDowngradeConfirmationDialogFragment> {
  private final Provider<BoxDowngradeConfirmationDialogReducer> reducerProvider;

  private final Provider<BoxDowngradeConfirmationDialogMiddlewareDelegate> middlewareDelegateProvider;

  public BoxDowngradeConfirmationDialogFragment_MembersInjector(
      Provider<BoxDowngradeConfirmationDialogReducer> reducerProvider,
      Provider<BoxDowngradeConfirmationDialogMiddlewareDelegate> middlewareDelegateProvider) {
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
  }

  @Override
  public void injectMembers(BoxDowngradeConfirmationDialogFragment instance) {
    // The reducer is set before the delegate, and each Provider is queried once per call. Calling
    // this again on the same dialog replaces both fields.
    injectReducer(instance, reducerProvider.get());
    injectMiddlewareDelegate(instance, middlewareDelegateProvider.get());
  }

  public static void injectReducer(BoxDowngradeConfirmationDialogFragment instance,
      BoxDowngradeConfirmationDialogReducer reducer) {
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(BoxDowngradeConfirmationDialogFragment instance,
      BoxDowngradeConfirmationDialogMiddlewareDelegate middlewareDelegate) {
    // Assigns the field directly, so the dialog field must be visible from this package. A null
    // delegate is stored without a check.
    instance.middlewareDelegate = middlewareDelegate;
  }
}

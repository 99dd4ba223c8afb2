/*
 * Gives a BoxDowngradeConfirmationDialogFragment its reducer and middleware delegate through
 * Dagger's MembersInjector. injectMembers fetches the reducer first and then the delegate. Each
 * static setter writes straight to the fragment's field. Until injection runs, both fields keep
 * their default null values.
 */
package com.zendemex.features.food.seamlessboxdowngrade.ui.view;

import com.zendemex.features.food.seamlessboxdowngrade.BoxDowngradeConfirmationDialogReducer;
import com.zendemex.features.food.seamlessboxdowngrade.ui.middleware.BoxDowngradeConfirmationDialogMiddlewareDelegate;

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
    // Each get call may return a new or a cached object, depending on how the provider is scoped.
    injectReducer(instance, reducerProvider.get());
    injectMiddlewareDelegate(instance, middlewareDelegateProvider.get());
  }

  public static void injectReducer(BoxDowngradeConfirmationDialogFragment instance,
      BoxDowngradeConfirmationDialogReducer reducer) {
    // Plain field assignment with no null check; the field must be visible from this package.
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(BoxDowngradeConfirmationDialogFragment instance,
      BoxDowngradeConfirmationDialogMiddlewareDelegate middlewareDelegate) {
    // Runs after the reducer has been set, so both fields are filled once injectMembers returns.
    instance.middlewareDelegate = middlewareDelegate;
  }
}

/*
 * Fills a SoldOutConfirmationDialogFragment's reducer and middlewareDelegate fields from two
 * providers stored at construction. injectMembers requests one value from each provider, reducer
 * first, and hands it to a static setter that assigns the field directly. The setters can be used
 * alone to place a single dependency on a fragment.
 */
package com.zendemex.features.food.soldoutdialog.ui.view;

import com.zendemex.features.food.soldoutdialog.ui.SoldOutConfirmationDialogReducer;
import com.zendemex.features.food.soldoutdialog.ui.middleware.SoldOutConfirmationDialogMiddlewareDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoldOutConfirmationDialogFragment_MembersInjector implements MembersInjector<SoldOutConfirmationDialogFragment> {
  private final Provider<SoldOutConfirmationDialogReducer> reducerProvider;

  private final Provider<SoldOutConfirmationDialogMiddlewareDelegate> middlewareDelegateProvider;

  public SoldOutConfirmationDialogFragment_MembersInjector(
      Provider<SoldOutConfirmationDialogReducer> reducerProvider,
      Provider<SoldOutConfirmationDialogMiddlewareDelegate> middlewareDelegateProvider) {
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
  }

  @Override
  public void injectMembers(SoldOutConfirmationDialogFragment instance) {
    // Each call takes fresh get() results, so whether two fragments share a reducer is up to the
    // provider's binding.
    injectReducer(instance, reducerProvider.get());
    // If the reducer provider throws, this line is never reached and middlewareDelegate stays
    // unset.
    injectMiddlewareDelegate(instance, middlewareDelegateProvider.get());
  }

  public static void injectReducer(SoldOutConfirmationDialogFragment instance,
      SoldOutConfirmationDialogReducer reducer) {
    // Plain field write with no null check; the fragment's field must be visible from this
    // package.
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(SoldOutConfirmationDialogFragment instance,
      SoldOutConfirmationDialogMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }
}

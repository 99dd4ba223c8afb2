/*
 * Sets a SharingPanelFragment's reducer and middlewareDelegate from two Dagger Providers captured
 * at construction. The constructor is private, so instances come only from create(). injectMembers
 * calls get() on each Provider and passes the results to static setters that assign the fragment's
 * fields, reducer first and middleware delegate second.
 */
package com.zendemex.features.sharingpanel.ui;

import com.zendemex.features.sharingpanel.ui.mvi.SharingPanelReducer;
import com.zendemex.features.sharingpanel.ui.mvi.middleware.SharingPanelMiddlewareDelegate;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SharingPanelFragment_MembersInjector implements MembersInjector<SharingPanelFragment> {
  @Override
  public void injectMembers(SharingPanelFragment instance) {
    // A failure in either Provider's get() propagates to the caller; if the middleware Provider
    // throws, the reducer has already been assigned.
    injectReducer(instance, reducerProvider.get());
    injectMiddlewareDelegate(instance, middlewareDelegateProvider.get());
  }

  public static MembersInjector<SharingPanelFragment> create(
      Provider<SharingPanelReducer> reducerProvider,
      Provider<SharingPanelMiddlewareDelegate> middlewareDelegateProvider) {
    return new SharingPanelFragment_MembersInjector(reducerProvider, middlewareDelegateProvider);
  }

  /**
   * Static, so a caller holding a ready SharingPanelReducer can assign it without going through a
   * Provider.
   */
  public static void injectReducer(SharingPanelFragment instance, SharingPanelReducer reducer) {
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(SharingPanelFragment instance,
      SharingPanelMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }

  private final Provider<SharingPanelReducer> reducerProvider;

  private final Provider<SharingPanelMiddlewareDelegate> middlewareDelegateProvider;

  private SharingPanelFragment_MembersInjector(
      Provider<SharingPanelReducer> reducerProvider,
      Provider<SharingPanelMiddlewareDelegate> middlewareDelegateProvider) {
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
  }
}

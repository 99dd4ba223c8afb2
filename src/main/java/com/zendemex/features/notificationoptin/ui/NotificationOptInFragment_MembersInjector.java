/*
 * Sets a NotificationOptInFragment's reducer and middleware delegate. The constructor keeps one
 * Provider for each, and injectMembers takes a value from each Provider and passes it to a static
 * setter that assigns the fragment's field.
 */
package com.zendemex.features.notificationoptin.ui;

import com.zendemex.features.notificationoptin.ui.middleware.NotificationOptInMiddlewareDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationOptInFragment_MembersInjector implements MembersInjector<NotificationOptInFragment> {
  private final Provider<NotificationOptInReducer> reducerProvider;

  private final Provider<NotificationOptInMiddlewareDelegate> middlewareDelegateProvider;

  public NotificationOptInFragment_MembersInjector(
      Provider<NotificationOptInReducer> reducerProvider,
      Provider<NotificationOptInMiddlewareDelegate> middlewareDelegateProvider) {
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
  }

  @Override
  public void injectMembers(NotificationOptInFragment instance) {
    // The reducer is assigned before the middleware delegate. Both Providers are queried again on
    // every call, overwriting earlier values.
    injectReducer(instance, reducerProvider.get());
    injectMiddlewareDelegate(instance, middlewareDelegateProvider.get());
  }

  /**
   * No null check is made, so a null from the Provider is stored as is.
   */
  public static void injectReducer(NotificationOptInFragment instance,
      NotificationOptInReducer reducer) {
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(NotificationOptInFragment instance,
      NotificationOptInMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }
}

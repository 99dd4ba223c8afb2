/*
 * Sets the reducer and middleware delegate fields of an OptOutFragment from providers captured by
 * create(). injectMembers resolves each provider in turn and writes the value through a static
 * setter that assigns the field directly.
 */
package com.zendemex.features.challengenakedwine.optout.ui;

import com.zendemex.features.challengenakedwine.optout.ui.middleware.OptOutMiddlewareDelegate;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OptOutFragment_MembersInjector implements MembersInjector<OptOutFragment> {
  @Override
  public void injectMembers(OptOutFragment instance) {
    // The reducer is set before the middleware delegate. Each call resolves both providers anew
    // and overwrites any earlier values.
    injectReducer(instance, reducerProvider.get());
    injectMiddlewareDelegate(instance, middlewareDelegateProvider.get());
  }

  public static MembersInjector<OptOutFragment> create(
      Provider<OptOutReducer> reducerProvider,
      Provider<OptOutMiddlewareDelegate> middlewareDelegateProvider) {
    // This is the only entry point, since the constructor is private.
    return new OptOutFragment_MembersInjector(reducerProvider, middlewareDelegateProvider);
  }

  public static void injectReducer(OptOutFragment instance, OptOutReducer reducer) {
    // This is a direct field write with no null check.
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(OptOutFragment instance,
      OptOutMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }

  private final Provider<OptOutReducer> reducerProvider;

  private final Provider<OptOutMiddlewareDelegate> middlewareDelegateProvider;

  private OptOutFragment_MembersInjector(
      Provider<OptOutReducer> reducerProvider,
      Provider<OptOutMiddlewareDelegate> middlewareDelegateProvider) {
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
  }
}

/*
 * Fills a LandingFragment's reducer and middlewareDelegate fields from two Dagger Providers that
 * it holds from construction onward. injectMembers asks each Provider for a value at call time and
 * hands it to a static setter. The setters can also be called directly with a ready value. The
 * reducer is always set before the middleware delegate.
 */
package com.zendemex.features.seasonalbox.ui;

import com.zendemex.features.seasonalbox.ui.delegate.LandingMiddlewareDelegate;
import com.zendemex.features.seasonalbox.ui.reducer.LandingReducer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandingFragment_MembersInjector implements MembersInjector<LandingFragment> {
  private final Provider<LandingReducer> reducerProvider;

  private final Provider<LandingMiddlewareDelegate> middlewareDelegateProvider;

  public LandingFragment_MembersInjector(Provider<LandingReducer> reducerProvider, Provider<LandingMiddlewareDelegate> middlewareDelegateProvider) {
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
  }

  public static MembersInjector<LandingFragment> create(Provider<LandingReducer> reducerProvider, Provider<LandingMiddlewareDelegate> middlewareDelegateProvider) {
    return new LandingFragment_MembersInjector(reducerProvider, middlewareDelegateProvider);
  }

  @Override
  public void injectMembers(LandingFragment instance) {
    // Each injectMembers call invokes get() again, so whether a fragment receives a shared or a
    // fresh reducer depends on how the Provider is bound.
    injectReducer(instance, reducerProvider.get());
    injectMiddlewareDelegate(instance, middlewareDelegateProvider.get());
  }

    /**
     * Assigns whatever value is passed, including null, straight into the fragment's field, so
     * that field must be visible from this package.
     */
    public static void injectReducer(LandingFragment instance, LandingReducer reducer) {
        instance.reducer = reducer;
    }

    public static void injectMiddlewareDelegate(LandingFragment instance,
            LandingMiddlewareDelegate middlewareDelegate) {
        instance.middlewareDelegate = middlewareDelegate;
    }
}

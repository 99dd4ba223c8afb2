package com.zendemex.features.challengenakedwine.optout.ui;

import com.zendemex.features.challengenakedwine.optout.ui.middleware.OptOutMiddlewareDelegate;

import dagger.MembersInjector;

/**
 * Field injector for OptOutFragment; it assigns the reducer and middleware delegate fields
 * directly without checks.
 */
public final class OptOutFragment_MembersInjector implements MembersInjector<OptOutFragment> {
  public static void injectReducer(OptOutFragment instance, OptOutReducer reducer) {
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(OptOutFragment instance,
      OptOutMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }
}

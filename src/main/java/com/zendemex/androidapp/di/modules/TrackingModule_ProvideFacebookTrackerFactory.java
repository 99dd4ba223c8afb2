/*
 * Creates a FacebookTracker from a Context and a FacebookEventsHelper through
 * TrackingModule.provideFacebookTracker. get requests both dependencies from their providers on
 * every call, and the static method is the single place where the module is invoked and its result
 * is checked for null.
 */
package com.zendemex.androidapp.di.modules;

import android.content.Context;

import com.zendemex.tracking.facebook.FacebookEventsHelper;
import com.zendemex.tracking.facebook.FacebookTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvideFacebookTrackerFactory implements Factory<FacebookTracker> {
  private final TrackingModule module;

  private final Provider<Context> contextProvider;

  /**
   * Whatever helper instance this provider returns is handed straight to the module method.
   */
  private final Provider<FacebookEventsHelper> facebookEventsHelperProvider;

  public TrackingModule_ProvideFacebookTrackerFactory(TrackingModule module,
      Provider<Context> contextProvider,
      Provider<FacebookEventsHelper> facebookEventsHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.facebookEventsHelperProvider = facebookEventsHelperProvider;
  }

  @Override
  public FacebookTracker get() {
    // Each call builds a new request chain, so whether two trackers share a helper depends only on
    // what facebookEventsHelperProvider returns.
    return provideFacebookTracker(module, contextProvider.get(), facebookEventsHelperProvider.get());
  }

  public static TrackingModule_ProvideFacebookTrackerFactory create(TrackingModule module,
      Provider<Context> contextProvider,
      Provider<FacebookEventsHelper> facebookEventsHelperProvider) {
    return new TrackingModule_ProvideFacebookTrackerFactory(module, contextProvider, facebookEventsHelperProvider);
  }

  public static FacebookTracker provideFacebookTracker(TrackingModule instance, Context context,
      FacebookEventsHelper facebookEventsHelper) {
    // checkNotNullFromProvides turns a null tracker from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFacebookTracker(context, facebookEventsHelper));
  }
}

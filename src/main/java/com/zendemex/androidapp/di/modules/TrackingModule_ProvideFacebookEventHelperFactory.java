/*
 * Builds a FacebookEventsHelper from a Context and a FacebookIdProvider by delegating to
 * TrackingModule.provideFacebookEventHelper. create stores the module and both providers, and get
 * resolves the two providers on each call and forwards them to the static method.
 */
package com.zendemex.androidapp.di.modules;

import android.content.Context;

import com.zendemex.tracking.facebook.FacebookEventsHelper;
import com.zendemex.tracking.facebook.FacebookIdProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvideFacebookEventHelperFactory implements Factory<FacebookEventsHelper> {
  private final TrackingModule module;

  private final Provider<Context> contextProvider;

  /**
   * Holds a provider of FacebookIdProvider objects. get passes on the object itself, not an id
   * taken from it.
   */
  private final Provider<FacebookIdProvider> facebookIdProvider;

  public TrackingModule_ProvideFacebookEventHelperFactory(TrackingModule module,
      Provider<Context> contextProvider, Provider<FacebookIdProvider> facebookIdProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.facebookIdProvider = facebookIdProvider;
  }

  @Override
  public FacebookEventsHelper get() {
    // The context is resolved before the id provider, so an exception from contextProvider stops
    // the call before facebookIdProvider is touched.
    return provideFacebookEventHelper(module, contextProvider.get(), facebookIdProvider.get());
  }

  public static TrackingModule_ProvideFacebookEventHelperFactory create(TrackingModule module,
      Provider<Context> contextProvider, Provider<FacebookIdProvider> facebookIdProvider) {
    return new TrackingModule_ProvideFacebookEventHelperFactory(module, contextProvider, facebookIdProvider);
  }

  public static FacebookEventsHelper provideFacebookEventHelper(TrackingModule instance,
      Context context, FacebookIdProvider facebookIdProvider) {
    // A null helper from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFacebookEventHelper(context, facebookIdProvider));
  }
}

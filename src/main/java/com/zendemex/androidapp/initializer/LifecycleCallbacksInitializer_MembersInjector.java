/*
 * Sets the hfLifecycleCallbacks field of a LifecycleCallbacksInitializer from its provider when
 * injectMembers is called.
 */
package com.zendemex.androidapp.initializer;

import com.zendemex.androidapp.HfLifecycleCallbacks;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LifecycleCallbacksInitializer_MembersInjector implements MembersInjector<LifecycleCallbacksInitializer> {
  private final Provider<HfLifecycleCallbacks> hfLifecycleCallbacksProvider;

  public LifecycleCallbacksInitializer_MembersInjector(Provider<HfLifecycleCallbacks> hfLifecycleCallbacksProvider) {
    this.hfLifecycleCallbacksProvider = hfLifecycleCallbacksProvider;
  }

  @Override
  public void injectMembers(LifecycleCallbacksInitializer instance) {
    // The callbacks object is fetched once per injection and held by the initializer; this class
    // does not register it anywhere.
    injectHfLifecycleCallbacks(instance, hfLifecycleCallbacksProvider.get());
  }

  public static void injectHfLifecycleCallbacks(LifecycleCallbacksInitializer instance,
      HfLifecycleCallbacks hfLifecycleCallbacks) {
    // Stores the reference as given, null included.
    instance.hfLifecycleCallbacks = hfLifecycleCallbacks;
  }
}

package com.zendemex.androidapp.initializer;

import com.zendemex.androidapp.HfLifecycleCallbacks;

import dagger.MembersInjector;

/**
 * Writes the lifecycle callbacks into the initializer's field.
 */
public final class LifecycleCallbacksInitializer_MembersInjector implements MembersInjector<LifecycleCallbacksInitializer> {
  public static void injectHfLifecycleCallbacks(LifecycleCallbacksInitializer instance,
      HfLifecycleCallbacks hfLifecycleCallbacks) {
    instance.hfLifecycleCallbacks = hfLifecycleCallbacks;
  }
}

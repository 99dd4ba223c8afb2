/*
 * Builds an AccessibilityHelper from a Context taken from the stored provider, creating a new
 * helper on every get call.
 */
package com.zendemex.androidapp.platform.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessibilityHelper_Factory implements Factory<AccessibilityHelper> {
  private final Provider<Context> contextProvider;

  public AccessibilityHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccessibilityHelper get() {
    // The Context is fetched at each call rather than once in the constructor, so the provider
    // decides which Context each helper receives.
    return newInstance(contextProvider.get());
  }

  public static AccessibilityHelper_Factory create(Provider<Context> contextProvider) {
    return new AccessibilityHelper_Factory(contextProvider);
  }

  public static AccessibilityHelper newInstance(Context context) {
    return new AccessibilityHelper(context);
  }
}

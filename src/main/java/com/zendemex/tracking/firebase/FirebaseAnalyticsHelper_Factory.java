/*
 * Creates FirebaseAnalyticsHelper instances wrapping a FirebaseAnalyticsProvider. The factory
 * keeps only a provider for that dependency; get() resolves it and delegates to newInstance, which
 * calls the helper's constructor.
 */
package com.zendemex.tracking.firebase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseAnalyticsHelper_Factory implements Factory<FirebaseAnalyticsHelper> {
  private final Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider;

  public FirebaseAnalyticsHelper_Factory(
      Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public FirebaseAnalyticsHelper get() {
    // Resolved on each call, so every returned helper is a separate object.
    return newInstance(firebaseAnalyticsProvider.get());
  }

  public static FirebaseAnalyticsHelper_Factory create(
      Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider) {
    return new FirebaseAnalyticsHelper_Factory(firebaseAnalyticsProvider);
  }

  public static FirebaseAnalyticsHelper newInstance(
      FirebaseAnalyticsProvider firebaseAnalyticsProvider) {
    return new FirebaseAnalyticsHelper(firebaseAnalyticsProvider);
  }
}

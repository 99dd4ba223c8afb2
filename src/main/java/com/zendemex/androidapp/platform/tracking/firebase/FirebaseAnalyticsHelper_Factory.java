/*
 * Supplies FirebaseAnalyticsHelper instances by reading one FirebaseAnalyticsProvider from the
 * stored provider on each get() and passing it through newInstance to the helper's constructor.
 */
package com.zendemex.androidapp.platform.tracking.firebase;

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
    return newInstance(firebaseAnalyticsProvider.get());
  }

  public static FirebaseAnalyticsHelper_Factory create(
      Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider) {
    return new FirebaseAnalyticsHelper_Factory(firebaseAnalyticsProvider);
  }

  /**
   * Lets a caller that already holds a FirebaseAnalyticsProvider build the helper directly,
   * skipping the Provider lookup that get() performs.
   */
  public static FirebaseAnalyticsHelper newInstance(
      FirebaseAnalyticsProvider firebaseAnalyticsProvider) {
    return new FirebaseAnalyticsHelper(firebaseAnalyticsProvider);
  }
}

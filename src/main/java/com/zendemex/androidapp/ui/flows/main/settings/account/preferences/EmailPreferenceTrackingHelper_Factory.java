/*
 * Supplies a new EmailPreferenceTrackingHelper on every get() call, needing no inputs, through one
 * shared stateless factory.
 */
package com.zendemex.androidapp.ui.flows.main.settings.account.preferences;

import dagger.internal.Factory;

public final class EmailPreferenceTrackingHelper_Factory implements Factory<EmailPreferenceTrackingHelper> {
  @Override
  public EmailPreferenceTrackingHelper get() {
    return newInstance();
  }

  public static EmailPreferenceTrackingHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmailPreferenceTrackingHelper newInstance() {
    return new EmailPreferenceTrackingHelper();
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, which gives a lazy,
   * thread-safe singleton without locks.
   */
  private static final class InstanceHolder {
    private static final EmailPreferenceTrackingHelper_Factory INSTANCE = new EmailPreferenceTrackingHelper_Factory();
  }
}

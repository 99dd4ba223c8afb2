/*
 * Supplies ShowFeedbackOptionHelper, which has no dependencies, so create hands back one shared
 * factory while get makes a new helper on every call.
 */
package com.zendemex.androidapp.ui.flows.main.settings.usecase;

import dagger.internal.Factory;

public final class ShowFeedbackOptionHelper_Factory implements Factory<ShowFeedbackOptionHelper> {
  @Override
  public ShowFeedbackOptionHelper get() {
    return newInstance();
  }

  public static ShowFeedbackOptionHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShowFeedbackOptionHelper newInstance() {
    return new ShowFeedbackOptionHelper();
  }

  /**
   * The holder class sets up INSTANCE the first time create reads it, and the JVM makes that setup
   * happen once.
   */
  private static final class InstanceHolder {
    private static final ShowFeedbackOptionHelper_Factory INSTANCE =
        new ShowFeedbackOptionHelper_Factory();
  }
}

/*
 * Supplies GetSubscriptionSettingsInfoUseCase, which takes no dependencies. The factory therefore
 * has no state, and create() always returns one shared factory.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings;

import dagger.internal.Factory;

public final class GetSubscriptionSettingsInfoUseCase_Factory implements Factory<GetSubscriptionSettingsInfoUseCase> {
  @Override
  public GetSubscriptionSettingsInfoUseCase get() {
    return newInstance();
  }

  public static GetSubscriptionSettingsInfoUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetSubscriptionSettingsInfoUseCase newInstance() {
    return new GetSubscriptionSettingsInfoUseCase();
  }

  /**
   * The JVM initializes this holder class on first access, so the shared factory is built on the
   * first create() call and only once.
   */
  private static final class InstanceHolder {
    private static final GetSubscriptionSettingsInfoUseCase_Factory INSTANCE = new GetSubscriptionSettingsInfoUseCase_Factory();
  }
}

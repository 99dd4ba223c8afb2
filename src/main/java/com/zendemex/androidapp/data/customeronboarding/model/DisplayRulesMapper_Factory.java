/*
 * Supplies DisplayRulesMapper instances through Dagger's Factory interface. Both get and
 * newInstance build a new mapper on each call, while create always returns one shared factory.
 */
package com.zendemex.androidapp.data.customeronboarding.model;

import dagger.internal.Factory;

public final class DisplayRulesMapper_Factory implements Factory<DisplayRulesMapper> {
  @Override
  public DisplayRulesMapper get() {
    return newInstance();
  }

  public static DisplayRulesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DisplayRulesMapper newInstance() {
    return new DisplayRulesMapper();
  }

  @SuppressWarnings("ModifiedButNotUsed")
  private static final class InstanceHolder {
    private static final DisplayRulesMapper_Factory INSTANCE = new DisplayRulesMapper_Factory();
  }
}

/*
 * Dagger factory for SeamlessExtraMealPriceCalculator, which takes no constructor arguments, so
 * get() and newInstance() both just call new.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.seamless;

import dagger.internal.Factory;

public final class SeamlessExtraMealPriceCalculator_Factory implements Factory<SeamlessExtraMealPriceCalculator> {
  @Override
  public SeamlessExtraMealPriceCalculator get() {
    return newInstance();
  }

  public static SeamlessExtraMealPriceCalculator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SeamlessExtraMealPriceCalculator newInstance() {
    return new SeamlessExtraMealPriceCalculator();
  }

  /**
   * The JVM loads this holder on the first create() call and runs its initializer once, so all
   * callers share INSTANCE.
   */
  private static final class InstanceHolder {
    private static final SeamlessExtraMealPriceCalculator_Factory INSTANCE = new SeamlessExtraMealPriceCalculator_Factory();
  }
}

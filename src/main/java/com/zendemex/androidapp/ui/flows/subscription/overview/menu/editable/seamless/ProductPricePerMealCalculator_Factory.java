/*
 * Dagger factory for ProductPricePerMealCalculator, which has no dependencies; get() builds a new
 * calculator on every call.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.seamless;

import dagger.internal.Factory;

public final class ProductPricePerMealCalculator_Factory implements Factory<ProductPricePerMealCalculator> {
  @Override
  public ProductPricePerMealCalculator get() {
    return newInstance();
  }

  public static ProductPricePerMealCalculator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductPricePerMealCalculator newInstance() {
    return new ProductPricePerMealCalculator();
  }

  /**
   * The JVM loads this class on the first create() call and runs its initializer once, so every
   * create() returns this same factory.
   */
  private static final class InstanceHolder {
    private static final ProductPricePerMealCalculator_Factory INSTANCE = new ProductPricePerMealCalculator_Factory();
  }
}

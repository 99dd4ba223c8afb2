/*
 * Hands out one shared factory from create(); each get() on it builds a fresh, dependency-free
 * BoxPriceDiscountsFormatter.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.mapper;

import dagger.internal.Factory;

public final class BoxPriceDiscountsFormatter_Factory
    implements Factory<BoxPriceDiscountsFormatter> {
  @Override
  public BoxPriceDiscountsFormatter get() {
    return newInstance();
  }

  public static BoxPriceDiscountsFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BoxPriceDiscountsFormatter newInstance() {
    return new BoxPriceDiscountsFormatter();
  }

  /**
   * The JVM initializes this nested holder class only on first access to INSTANCE, so the shared
   * factory is created lazily and exactly once, even if threads race on the first create() call.
   */
  private static final class InstanceHolder {
    private static final BoxPriceDiscountsFormatter_Factory INSTANCE = new BoxPriceDiscountsFormatter_Factory();
  }
}

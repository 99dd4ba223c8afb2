/*
 * Creates CalculateAddonOriginalPriceHelper objects, which need no dependencies. create always
 * returns the same factory object, while get and newInstance build a new helper on each call.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.usecases;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalculateAddonOriginalPriceHelper_Factory implements Factory<CalculateAddonOriginalPriceHelper> {
  @Override
  public CalculateAddonOriginalPriceHelper get() {
    return newInstance();
  }

  public static CalculateAddonOriginalPriceHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalculateAddonOriginalPriceHelper newInstance() {
    return new CalculateAddonOriginalPriceHelper();
  }

  // Holder idiom: INSTANCE is created only when create first touches this class.
  private static final class InstanceHolder {
    private static final CalculateAddonOriginalPriceHelper_Factory INSTANCE = new CalculateAddonOriginalPriceHelper_Factory();
  }
}

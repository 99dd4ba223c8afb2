/*
 * Dagger factory for AddonQuantityValidationsHelper, which takes no constructor arguments. Both
 * get and the static newInstance return a new helper on each call.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu;

import dagger.internal.Factory;

public final class AddonQuantityValidationsHelper_Factory implements Factory<AddonQuantityValidationsHelper> {
  @Override
  public AddonQuantityValidationsHelper get() {
    return newInstance();
  }

  public static AddonQuantityValidationsHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddonQuantityValidationsHelper newInstance() {
    return new AddonQuantityValidationsHelper();
  }

  /**
   * Nesting the instance in a holder class means the shared factory is only created when create is
   * first called, once per class loader.
   */
  private static final class InstanceHolder {
    private static final AddonQuantityValidationsHelper_Factory INSTANCE = new AddonQuantityValidationsHelper_Factory();
  }
}

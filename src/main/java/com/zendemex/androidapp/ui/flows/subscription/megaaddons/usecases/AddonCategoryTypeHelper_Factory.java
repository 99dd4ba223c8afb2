/*
 * Creates AddonCategoryTypeHelper objects, which need no dependencies, so one shared factory
 * instance serves every caller of create.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.usecases;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddonCategoryTypeHelper_Factory implements Factory<AddonCategoryTypeHelper> {
  @Override
  public AddonCategoryTypeHelper get() {
    return newInstance();
  }

  public static AddonCategoryTypeHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddonCategoryTypeHelper newInstance() {
    return new AddonCategoryTypeHelper();
  }

  // The holder class loads on the first call to create, so INSTANCE is built once, lazily, under
  // the JVM's class initialization lock.
  private static final class InstanceHolder {
    private static final AddonCategoryTypeHelper_Factory INSTANCE = new AddonCategoryTypeHelper_Factory();
  }
}

/*
 * Supplies PreviewIconsExclusionRules to Dagger: create() returns one shared factory, and each
 * get() on it builds a new rules object.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.tags;

import dagger.internal.Factory;

public final class PreviewIconsExclusionRules_Factory implements Factory<PreviewIconsExclusionRules> {
  @Override
  public PreviewIconsExclusionRules get() {
    return newInstance();
  }

  public static PreviewIconsExclusionRules_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PreviewIconsExclusionRules newInstance() {
    return new PreviewIconsExclusionRules();
  }

  /**
   * The JVM builds INSTANCE only when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final PreviewIconsExclusionRules_Factory INSTANCE = new PreviewIconsExclusionRules_Factory();
  }
}

/*
 * Supplies RecipePartnershipInfoMapper objects for Dagger. The mapper takes no dependencies, so
 * one factory instance is shared, and each get() builds a new mapper.
 */
package com.zendemex.domain.recipe.mapper;

import dagger.internal.Factory;

public final class RecipePartnershipInfoMapper_Factory implements Factory<RecipePartnershipInfoMapper> {
  @Override
  public RecipePartnershipInfoMapper get() {
    return newInstance();
  }

  public static RecipePartnershipInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecipePartnershipInfoMapper newInstance() {
    return new RecipePartnershipInfoMapper();
  }

  /**
   * The JVM initializes this holder class once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final RecipePartnershipInfoMapper_Factory INSTANCE = new RecipePartnershipInfoMapper_Factory();
  }
}

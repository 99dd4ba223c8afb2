/*
 * Supplies UtilizationFactorMapper objects, which take no dependencies, so a single shared factory
 * serves all callers and each get() returns a new mapper.
 */
package com.zendemex.androidapp.domain.deliveryoptions.mappers;

import dagger.internal.Factory;

public final class UtilizationFactorMapper_Factory implements Factory<UtilizationFactorMapper> {
  @Override
  public UtilizationFactorMapper get() {
    return newInstance();
  }

  public static UtilizationFactorMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UtilizationFactorMapper newInstance() {
    return new UtilizationFactorMapper();
  }

  /**
   * Creates the shared factory the first time create() loads this holder class.
   */
  private static final class InstanceHolder {
    private static final UtilizationFactorMapper_Factory INSTANCE = new UtilizationFactorMapper_Factory();
  }
}

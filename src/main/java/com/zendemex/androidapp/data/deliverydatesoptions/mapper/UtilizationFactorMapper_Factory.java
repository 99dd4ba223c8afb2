/*
 * Supplies UtilizationFactorMapper instances for injection; the factory is one shared instance,
 * and each get call builds a new mapper with no dependencies.
 */
package com.zendemex.androidapp.data.deliverydatesoptions.mapper;

import dagger.internal.Factory;

public final class UtilizationFactorMapper_Factory implements Factory<UtilizationFactorMapper> {
  @Override
  public UtilizationFactorMapper get() {
    return newInstance();
  }

  public static UtilizationFactorMapper_Factory create() {
    // The holder class creates INSTANCE on the first create call.
    return InstanceHolder.INSTANCE;
  }

  public static UtilizationFactorMapper newInstance() {
    return new UtilizationFactorMapper();
  }

  private static final class InstanceHolder {
    private static final UtilizationFactorMapper_Factory INSTANCE = new UtilizationFactorMapper_Factory();
  }
}

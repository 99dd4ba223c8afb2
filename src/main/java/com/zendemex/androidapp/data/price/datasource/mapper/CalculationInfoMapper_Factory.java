/*
 * Supplies CalculationInfoMapper objects to Dagger through one shared, stateless factory whose get
 * builds a new mapper on each call.
 */
package com.zendemex.androidapp.data.price.datasource.mapper;

import dagger.internal.Factory;

public final class CalculationInfoMapper_Factory implements Factory<CalculationInfoMapper> {
  @Override
  public CalculationInfoMapper get() {
    return newInstance();
  }

  public static CalculationInfoMapper_Factory create() {
    // The holder class creates the shared factory on first access, and JVM class initialization
    // ensures this happens only once.
    return InstanceHolder.INSTANCE;
  }

  public static CalculationInfoMapper newInstance() {
    return new CalculationInfoMapper();
  }

  private static final class InstanceHolder {
    private static final CalculationInfoMapper_Factory INSTANCE = new CalculationInfoMapper_Factory();
  }
}

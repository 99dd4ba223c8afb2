/*
 * Supplies BaseProductInfoMapper instances, which need no dependencies.
 */
package com.zendemex.androidapp.data.subscription.mapper;

import dagger.internal.Factory;

public final class BaseProductInfoMapper_Factory implements Factory<BaseProductInfoMapper> {
  @Override
  public BaseProductInfoMapper get() {
    // Builds a new mapper on every call.
    return newInstance();
  }

  public static BaseProductInfoMapper_Factory create() {
    // Every call returns one shared factory, created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static BaseProductInfoMapper newInstance() {
    return new BaseProductInfoMapper();
  }

  private static final class InstanceHolder {
    private static final BaseProductInfoMapper_Factory INSTANCE = new BaseProductInfoMapper_Factory();
  }
}

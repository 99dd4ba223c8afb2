/*
 * Supplies ChargeSettingToNewChargeMapper objects, which need no dependencies, so the factory
 * holds no state and one shared factory object is enough.
 */
package com.zendemex.androidapp.domain.bff.mapper.apiv2tomenu;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link ChargeSettingToNewChargeMapper}
 */
public final class ChargeSettingToNewChargeMapper_Factory implements Factory<ChargeSettingToNewChargeMapper> {
  @Override
  public ChargeSettingToNewChargeMapper get() {
    return newInstance();
  }

  public static ChargeSettingToNewChargeMapper_Factory create() {
    // Returns the shared factory rather than creating one, so every call to create() gives back
    // the same object.
    return InstanceHolder.INSTANCE;
  }

  public static ChargeSettingToNewChargeMapper newInstance() {
    // The factory is shared, but each get() or newInstance call still builds a separate mapper.
    return new ChargeSettingToNewChargeMapper();
  }

  /**
   * Holder idiom: INSTANCE is created when InstanceHolder is first used, which is the first
   * create() call, and the JVM runs that class initialization once even when callers are
   * concurrent.
   */
  private static final class InstanceHolder {
    private static final ChargeSettingToNewChargeMapper_Factory INSTANCE = new ChargeSettingToNewChargeMapper_Factory();
  }
}

/*
 * Dagger factory for ModularityDomainMapper, which takes no dependencies, so a single factory
 * object is shared.
 */
package com.zendemex.androidapp.domain.menu.bff.mapper.bfftomenu;

import dagger.internal.Factory;

public final class ModularityDomainMapper_Factory implements Factory<ModularityDomainMapper> {
  @Override
  public ModularityDomainMapper get() {
    // Only the factory is shared; each get still constructs a new mapper.
    return newInstance();
  }

  public static ModularityDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ModularityDomainMapper newInstance() {
    return new ModularityDomainMapper();
  }

  /**
   * Holder defers creating the factory until create first reads INSTANCE, relying on once-only
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final ModularityDomainMapper_Factory INSTANCE = new ModularityDomainMapper_Factory();
  }
}

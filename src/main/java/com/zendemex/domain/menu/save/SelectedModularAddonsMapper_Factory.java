/*
 * A Dagger factory for SelectedModularAddonsMapper, which has no dependencies. One shared factory
 * instance serves all callers, while each get() still builds a new mapper.
 */
package com.zendemex.domain.menu.save;

import dagger.internal.Factory;

public final class SelectedModularAddonsMapper_Factory implements Factory<SelectedModularAddonsMapper> {
  @Override
  public SelectedModularAddonsMapper get() {
    return newInstance();
  }

  public static SelectedModularAddonsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectedModularAddonsMapper newInstance() {
    return new SelectedModularAddonsMapper();
  }

  /**
   * Holder-class idiom: the JVM creates INSTANCE on first access to this class, the first create()
   * call, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final SelectedModularAddonsMapper_Factory INSTANCE = new SelectedModularAddonsMapper_Factory();
  }
}

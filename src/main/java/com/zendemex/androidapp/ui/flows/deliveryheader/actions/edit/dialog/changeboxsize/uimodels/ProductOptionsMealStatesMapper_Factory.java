/*
 * Supplies ProductOptionsMealStatesMapper, which takes no constructor arguments, so the factory
 * holds no state and one shared factory instance is enough. Each get() still constructs a separate
 * mapper.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changeboxsize.uimodels;

import dagger.internal.Factory;

public final class ProductOptionsMealStatesMapper_Factory implements Factory<ProductOptionsMealStatesMapper> {
  @Override
  public ProductOptionsMealStatesMapper get() {
    return newInstance();
  }

  public static ProductOptionsMealStatesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductOptionsMealStatesMapper newInstance() {
    return new ProductOptionsMealStatesMapper();
  }

  /**
   * The holder class is loaded only when create() first reads INSTANCE, so the JVM initialises the
   * single factory once and thread-safely, with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final ProductOptionsMealStatesMapper_Factory INSTANCE = new ProductOptionsMealStatesMapper_Factory();
  }
}

/*
 * Supplies ProductOptionsPeopleStatesMapper in the same dependency-free way: there is one shared
 * factory, and each get() or newInstance() call creates a new mapper.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changeboxsize.uimodels;

import dagger.internal.Factory;

public final class ProductOptionsPeopleStatesMapper_Factory implements Factory<ProductOptionsPeopleStatesMapper> {
  @Override
  public ProductOptionsPeopleStatesMapper get() {
    return newInstance();
  }

  public static ProductOptionsPeopleStatesMapper_Factory create() {
    // Returns the same factory object on every call, and only the mappers produced by get() are
    // distinct objects. The holder below delays creating that factory until this method first
    // runs.
    return InstanceHolder.INSTANCE;
  }

  public static ProductOptionsPeopleStatesMapper newInstance() {
    return new ProductOptionsPeopleStatesMapper();
  }

  private static final class InstanceHolder {
    private static final ProductOptionsPeopleStatesMapper_Factory INSTANCE = new ProductOptionsPeopleStatesMapper_Factory();
  }
}

/*
 * Supplies MultiFilterSelectionMapper objects, which need no dependencies. Because the factory has
 * no state, create() hands out one shared factory, while get() still builds a new mapper on every
 * call.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.search.filters.presenter;

import dagger.internal.Factory;

public final class MultiFilterSelectionMapper_Factory implements Factory<MultiFilterSelectionMapper> {
  @Override
  public MultiFilterSelectionMapper get() {
    return newInstance();
  }

  public static MultiFilterSelectionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MultiFilterSelectionMapper newInstance() {
    return new MultiFilterSelectionMapper();
  }

  /**
   * The holder class delays creating the shared factory until create() first reads INSTANCE, and
   * the JVM's class initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final MultiFilterSelectionMapper_Factory INSTANCE = new MultiFilterSelectionMapper_Factory();
  }
}

/*
 * Dagger factory for EditModeCardSizeHandler. Because get builds a new handler each time, every
 * instance starts at its own BIG size unless the binding is scoped.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu;

import dagger.internal.Factory;

public final class EditModeCardSizeHandler_Factory implements Factory<EditModeCardSizeHandler> {
  @Override
  public EditModeCardSizeHandler get() {
    return newInstance();
  }

  public static EditModeCardSizeHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditModeCardSizeHandler newInstance() {
    return new EditModeCardSizeHandler();
  }

  /**
   * Lazily built single factory, shared by every caller of create.
   */
  private static final class InstanceHolder {
    private static final EditModeCardSizeHandler_Factory INSTANCE = new EditModeCardSizeHandler_Factory();
  }
}

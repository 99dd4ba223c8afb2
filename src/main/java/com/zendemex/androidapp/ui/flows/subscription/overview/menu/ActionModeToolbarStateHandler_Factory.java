/*
 * Dagger factory for ActionModeToolbarStateHandler that needs no dependencies. One factory object
 * is shared by every caller of create, while each get call builds a new handler.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu;

import dagger.internal.Factory;

public final class ActionModeToolbarStateHandler_Factory implements Factory<ActionModeToolbarStateHandler> {
  @Override
  public ActionModeToolbarStateHandler get() {
    return newInstance();
  }

  public static ActionModeToolbarStateHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActionModeToolbarStateHandler newInstance() {
    return new ActionModeToolbarStateHandler();
  }

  /**
   * The holder class delays building the shared factory until create first runs, and class
   * initialization makes that first build thread-safe.
   */
  private static final class InstanceHolder {
    private static final ActionModeToolbarStateHandler_Factory INSTANCE = new ActionModeToolbarStateHandler_Factory();
  }
}

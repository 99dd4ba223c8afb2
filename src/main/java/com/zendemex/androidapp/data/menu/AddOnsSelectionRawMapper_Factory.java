/*
 * Hands out new AddOnsSelectionRawMapper objects through the javax.inject Provider interface, with
 * no dependencies to fetch first.
 */
package com.zendemex.androidapp.data.menu;

import javax.inject.Provider;

public final class AddOnsSelectionRawMapper_Factory implements Provider<AddOnsSelectionRawMapper> {
  @Override
  public AddOnsSelectionRawMapper get() {
    return newInstance();
  }

  public static AddOnsSelectionRawMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddOnsSelectionRawMapper newInstance() {
    return new AddOnsSelectionRawMapper();
  }

  /**
   * The holder class is loaded only when create first reads INSTANCE, so the one shared factory is
   * built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final AddOnsSelectionRawMapper_Factory INSTANCE = new AddOnsSelectionRawMapper_Factory();
  }
}

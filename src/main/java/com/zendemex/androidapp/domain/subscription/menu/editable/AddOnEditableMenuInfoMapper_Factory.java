/*
 * Supplies AddOnEditableMenuInfoMapper objects, which take no dependencies; every get() builds a
 * fresh mapper, while create() hands back one shared factory.
 */
package com.zendemex.androidapp.domain.subscription.menu.editable;

import dagger.internal.Factory;

public final class AddOnEditableMenuInfoMapper_Factory implements Factory<AddOnEditableMenuInfoMapper> {
  @Override
  public AddOnEditableMenuInfoMapper get() {
    return newInstance();
  }

  public static AddOnEditableMenuInfoMapper_Factory create() {
    // INSTANCE is set up the first time InstanceHolder is touched, so the shared factory is
    // created lazily and once, with JVM class initialization guarding concurrent first calls.
    return InstanceHolder.INSTANCE;
  }

  public static AddOnEditableMenuInfoMapper newInstance() {
    return new AddOnEditableMenuInfoMapper();
  }

  private static final class InstanceHolder {
    private static final AddOnEditableMenuInfoMapper_Factory INSTANCE = new AddOnEditableMenuInfoMapper_Factory();
  }
}

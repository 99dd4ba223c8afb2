/*
 * Supplies RestartAppHandler objects that need no dependencies. create returns one shared factory
 * kept in a lazily loaded nested class, while get builds a new handler on every call.
 */
package com.zendemex.androidapp;

import dagger.internal.Factory;

public final class RestartAppHandler_Factory implements Factory<RestartAppHandler> {
  @Override
  public RestartAppHandler get() {
    return newInstance();
  }

  public static RestartAppHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestartAppHandler newInstance() {
    return new RestartAppHandler();
  }

  private static final class InstanceHolder {
    private static final RestartAppHandler_Factory INSTANCE = new RestartAppHandler_Factory();
  }
}

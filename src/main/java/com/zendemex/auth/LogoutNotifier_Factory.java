/*
 * Supplies dependency-free LogoutNotifier objects through one stateless, shared factory; each
 * get() still builds a new notifier.
 */
package com.zendemex.auth;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogoutNotifier_Factory implements Factory<LogoutNotifier> {
  @Override
  public LogoutNotifier get() {
    return newInstance();
  }

  public static LogoutNotifier_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LogoutNotifier newInstance() {
    return new LogoutNotifier();
  }

  // Defers building the shared factory until create() first reads INSTANCE; class initialization
  // runs once, so only one factory exists.
  private static final class InstanceHolder {
    private static final LogoutNotifier_Factory INSTANCE = new LogoutNotifier_Factory();
  }
}

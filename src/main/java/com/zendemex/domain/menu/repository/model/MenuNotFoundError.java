/*
 * Shared Throwable for a missing menu; the private constructor leaves INSTANCE as the only object
 * of this type.
 */
package com.zendemex.domain.menu.repository.model;

public final class MenuNotFoundError extends Throwable {
  public static final MenuNotFoundError INSTANCE;

  private MenuNotFoundError() {
  }

  static {
    INSTANCE = new MenuNotFoundError();
  }
}

/*
 * Stateless Throwable reachable only through INSTANCE, since its constructor is private.
 */
package com.zendemex.androidapp.domain.menu.bff.usecase;

public final class MenuNotFoundError extends Throwable {
  public static final MenuNotFoundError INSTANCE = new MenuNotFoundError();

  private MenuNotFoundError() {
  }
}

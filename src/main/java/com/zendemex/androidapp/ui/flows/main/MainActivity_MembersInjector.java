/*
 * Sets MainActivity's presenter field directly on an existing activity and stores whatever value
 * is passed, null included.
 */
package com.zendemex.androidapp.ui.flows.main;

public final class MainActivity_MembersInjector {
  public static void injectPresenter(MainActivity instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }
}

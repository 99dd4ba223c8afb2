/*
 * Sets a NoMenuFragment's presenter field to the given NoMenuPresenter by direct assignment.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.nomenu;

public final class NoMenuFragment_MembersInjector {
  public static void injectPresenter(NoMenuFragment instance, NoMenuPresenter presenter) {
    instance.presenter = presenter;
  }
}

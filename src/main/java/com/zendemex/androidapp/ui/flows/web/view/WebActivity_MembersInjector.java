/*
 * Writes the given presenter straight into the activity's webPresenter field, replacing any
 * earlier value.
 */
package com.zendemex.androidapp.ui.flows.web.view;

import com.zendemex.androidapp.ui.flows.web.presenter.WebPresenter;

public final class WebActivity_MembersInjector {
  public static void injectWebPresenter(WebActivity instance, WebPresenter webPresenter) {
    instance.webPresenter = webPresenter;
  }
}

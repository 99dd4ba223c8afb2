/*
 * Supplies ReactivationWebDialogMapper objects: get() pulls a StringProvider from the stored
 * provider and hands it to newInstance, which calls the mapper's constructor, so every get()
 * yields a new mapper.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.webview.dialog;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReactivationWebDialogMapper_Factory implements Factory<ReactivationWebDialogMapper> {
  private final Provider<StringProvider> stringProvider;

  public ReactivationWebDialogMapper_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public ReactivationWebDialogMapper get() {
    return newInstance(stringProvider.get());
  }

  /**
   * Does the same as the constructor and only wraps the provider in a new factory.
   */
  public static ReactivationWebDialogMapper_Factory create(
      Provider<StringProvider> stringProvider) {
    return new ReactivationWebDialogMapper_Factory(stringProvider);
  }

  public static ReactivationWebDialogMapper newInstance(StringProvider stringProvider) {
    return new ReactivationWebDialogMapper(stringProvider);
  }
}

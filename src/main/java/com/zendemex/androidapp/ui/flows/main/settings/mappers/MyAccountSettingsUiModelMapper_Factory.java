/*
 * Builds MyAccountSettingsUiModelMapper objects for Dagger. It stores a Provider of
 * StringProvider, and each get resolves that Provider and passes the result to newInstance, which
 * calls the mapper's constructor.
 */
package com.zendemex.androidapp.ui.flows.main.settings.mappers;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAccountSettingsUiModelMapper_Factory implements Factory<MyAccountSettingsUiModelMapper> {
  private final Provider<StringProvider> stringProvider;

  public MyAccountSettingsUiModelMapper_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public MyAccountSettingsUiModelMapper get() {
    // No instance is kept here, so each call returns a new mapper built with a freshly resolved
    // StringProvider.
    return newInstance(stringProvider.get());
  }

  public static MyAccountSettingsUiModelMapper_Factory create(
      Provider<StringProvider> stringProvider) {
    return new MyAccountSettingsUiModelMapper_Factory(stringProvider);
  }

  public static MyAccountSettingsUiModelMapper newInstance(StringProvider stringProvider) {
    return new MyAccountSettingsUiModelMapper(stringProvider);
  }
}

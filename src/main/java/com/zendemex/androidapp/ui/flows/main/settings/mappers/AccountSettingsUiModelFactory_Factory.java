/*
 * Builds AccountSettingsUiModelFactory objects for Dagger. It stores a Provider of StringProvider,
 * and on each get it resolves that Provider and passes the result to newInstance, which calls the
 * constructor.
 */
package com.zendemex.androidapp.ui.flows.main.settings.mappers;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSettingsUiModelFactory_Factory implements Factory<AccountSettingsUiModelFactory> {
  private final Provider<StringProvider> stringProvider;

  public AccountSettingsUiModelFactory_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public AccountSettingsUiModelFactory get() {
    // No instance is kept, so each call resolves StringProvider again and returns a new
    // AccountSettingsUiModelFactory.
    return newInstance(stringProvider.get());
  }

  public static AccountSettingsUiModelFactory_Factory create(
      Provider<StringProvider> stringProvider) {
    return new AccountSettingsUiModelFactory_Factory(stringProvider);
  }

  public static AccountSettingsUiModelFactory newInstance(StringProvider stringProvider) {
    return new AccountSettingsUiModelFactory(stringProvider);
  }
}

/*
 * Builds AccountHeaderUiModelMapper objects for Dagger. The injector keeps one instance of this
 * class, made by create, around a Provider of StringProvider. Each get call asks that Provider for
 * a StringProvider and passes it to newInstance, which is the only place the mapper's constructor
 * is called.
 */
package com.zendemex.androidapp.ui.flows.main.settings.mappers;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountHeaderUiModelMapper_Factory implements Factory<AccountHeaderUiModelMapper> {
  private final Provider<StringProvider> stringProvider;

  public AccountHeaderUiModelMapper_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public AccountHeaderUiModelMapper get() {
    // This class holds no instance of its own, so each call here constructs a new mapper.
    return newInstance(stringProvider.get());
  }

  public static AccountHeaderUiModelMapper_Factory create(
      Provider<StringProvider> stringProvider) {
    return new AccountHeaderUiModelMapper_Factory(stringProvider);
  }

  public static AccountHeaderUiModelMapper newInstance(StringProvider stringProvider) {
    return new AccountHeaderUiModelMapper(stringProvider);
  }
}

/*
 * Builds AppSettingsUiModelMapper objects for Dagger. It stores a Provider of StringProvider, and
 * each get resolves that Provider and passes the result to newInstance, which calls the mapper's
 * constructor.
 */
package com.zendemex.androidapp.ui.flows.main.settings.mappers;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSettingsUiModelMapper_Factory implements Factory<AppSettingsUiModelMapper> {
  private final Provider<StringProvider> stringProvider;

  public AppSettingsUiModelMapper_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public AppSettingsUiModelMapper get() {
    // This class keeps no instance, so each call returns a new mapper built with a freshly
    // resolved StringProvider.
    return newInstance(stringProvider.get());
  }

  public static AppSettingsUiModelMapper_Factory create(Provider<StringProvider> stringProvider) {
    return new AppSettingsUiModelMapper_Factory(stringProvider);
  }

  public static AppSettingsUiModelMapper newInstance(StringProvider stringProvider) {
    return new AppSettingsUiModelMapper(stringProvider);
  }
}

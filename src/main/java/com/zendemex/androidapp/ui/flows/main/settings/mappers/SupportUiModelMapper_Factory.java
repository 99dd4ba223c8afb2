/*
 * Builds SupportUiModelMapper objects for Dagger. It stores a Provider of StringProvider, and each
 * get resolves it and passes the result to newInstance, which calls the constructor.
 */
package com.zendemex.androidapp.ui.flows.main.settings.mappers;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportUiModelMapper_Factory implements Factory<SupportUiModelMapper> {
  private final Provider<StringProvider> stringProvider;

  public SupportUiModelMapper_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public SupportUiModelMapper get() {
    // Resolves StringProvider on every call and returns a new mapper, since this class caches
    // nothing.
    return newInstance(stringProvider.get());
  }

  public static SupportUiModelMapper_Factory create(Provider<StringProvider> stringProvider) {
    return new SupportUiModelMapper_Factory(stringProvider);
  }

  public static SupportUiModelMapper newInstance(StringProvider stringProvider) {
    return new SupportUiModelMapper(stringProvider);
  }
}

/*
 * Builds MoreShopUiModelMapper objects for Dagger. It stores a Provider of StringProvider, and
 * each get resolves it and passes the result to newInstance, which calls the mapper's constructor.
 */
package com.zendemex.androidapp.ui.flows.main.settings.mappers;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreShopUiModelMapper_Factory implements Factory<MoreShopUiModelMapper> {
  private final Provider<StringProvider> stringProvider;

  public MoreShopUiModelMapper_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public MoreShopUiModelMapper get() {
    // Resolves StringProvider on every call and returns a new mapper, since this class caches
    // nothing.
    return newInstance(stringProvider.get());
  }

  public static MoreShopUiModelMapper_Factory create(Provider<StringProvider> stringProvider) {
    return new MoreShopUiModelMapper_Factory(stringProvider);
  }

  public static MoreShopUiModelMapper newInstance(StringProvider stringProvider) {
    return new MoreShopUiModelMapper(stringProvider);
  }
}

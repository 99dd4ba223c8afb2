/*
 * Dagger factory for NavigationItemMapper: it keeps a Provider of StringProvider, and each get()
 * call resolves that provider and hands the result to newInstance, which always constructs a new
 * mapper, so sharing one mapper depends on scoping set up around this factory.
 */
package com.zendemex.androidapp.ui.flows.main.navigation.mapper;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationItemMapper_Factory implements Factory<NavigationItemMapper> {
  private final Provider<StringProvider> stringProvider;

  public NavigationItemMapper_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public NavigationItemMapper get() {
    return newInstance(stringProvider.get());
  }

  public static NavigationItemMapper_Factory create(Provider<StringProvider> stringProvider) {
    return new NavigationItemMapper_Factory(stringProvider);
  }

  public static NavigationItemMapper newInstance(StringProvider stringProvider) {
    return new NavigationItemMapper(stringProvider);
  }
}

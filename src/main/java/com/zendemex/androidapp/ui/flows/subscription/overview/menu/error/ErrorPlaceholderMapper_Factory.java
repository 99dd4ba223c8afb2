/*
 * Dagger factory that builds an ErrorPlaceholderMapper from the StringProvider its single provider
 * returns; every get() yields a new mapper.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.error;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorPlaceholderMapper_Factory implements Factory<ErrorPlaceholderMapper> {
  private final Provider<StringProvider> stringProvider;

  public ErrorPlaceholderMapper_Factory(Provider<StringProvider> stringProvider) {
    // There is no null check here; a null provider fails only later, with a NullPointerException
    // when get() dereferences it.
    this.stringProvider = stringProvider;
  }

  @Override
  public ErrorPlaceholderMapper get() {
    return newInstance(stringProvider.get());
  }

  public static ErrorPlaceholderMapper_Factory create(Provider<StringProvider> stringProvider) {
    return new ErrorPlaceholderMapper_Factory(stringProvider);
  }

  public static ErrorPlaceholderMapper newInstance(StringProvider stringProvider) {
    return new ErrorPlaceholderMapper(stringProvider);
  }
}

/*
 * Sets the stringProvider field of a StringProviderInitializer from its provider when
 * injectMembers is called.
 */
package com.zendemex.androidapp.initializer;

import com.zendemex.localisation.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StringProviderInitializer_MembersInjector implements MembersInjector<StringProviderInitializer> {
  private final Provider<StringProvider> stringProviderProvider;

  public StringProviderInitializer_MembersInjector(Provider<StringProvider> stringProviderProvider) {
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public void injectMembers(StringProviderInitializer instance) {
    // The StringProvider is requested once per injection and stored; repeated injection overwrites
    // it.
    injectStringProvider(instance, stringProviderProvider.get());
  }

  public static void injectStringProvider(StringProviderInitializer instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}

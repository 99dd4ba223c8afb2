package com.zendemex.androidapp.initializer;

import com.zendemex.localisation.StringProvider;

import dagger.MembersInjector;

/**
 * Writes the string provider into the initializer's field.
 */
public final class StringProviderInitializer_MembersInjector implements MembersInjector<StringProviderInitializer> {
  public static void injectStringProvider(StringProviderInitializer instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}

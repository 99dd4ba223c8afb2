/*
 * Builds AgeVerificationDialogMapper objects for Dagger from a single StringProvider. get resolves
 * the provider on each call, and newInstance passes the result to the mapper's constructor.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.mappers;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AgeVerificationDialogMapper_Factory implements Factory<AgeVerificationDialogMapper> {
  private final Provider<StringProvider> stringProvider;

  public AgeVerificationDialogMapper_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public AgeVerificationDialogMapper get() {
    // Each call makes a new mapper; nothing is cached here.
    return newInstance(stringProvider.get());
  }

  public static AgeVerificationDialogMapper_Factory create(
      Provider<StringProvider> stringProvider) {
    return new AgeVerificationDialogMapper_Factory(stringProvider);
  }

  public static AgeVerificationDialogMapper newInstance(StringProvider stringProvider) {
    return new AgeVerificationDialogMapper(stringProvider);
  }
}

/*
 * Dagger factory that supplies ValidationErrorMessages from a StringProvider. get pulls a
 * StringProvider from its provider on every call and routes it through the static
 * provideValidationErrorMessage. That method asks PresentationModule.Companion for the object and
 * rejects a null result through Preconditions.checkNotNullFromProvides. Nothing is cached here, so
 * reuse depends on how the graph wraps this factory.
 */
package com.zendemex.features.legacy.di;

import com.zendemex.localisation.StringProvider;
import com.zendemex.presentation.validation.ValidationErrorMessages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresentationModule_Companion_ProvideValidationErrorMessageFactory implements Factory<ValidationErrorMessages> {
  private final Provider<StringProvider> stringProviderProvider;

  public PresentationModule_Companion_ProvideValidationErrorMessageFactory(Provider<StringProvider> stringProviderProvider) {
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public ValidationErrorMessages get() {
    return provideValidationErrorMessage(stringProviderProvider.get());
  }

  public static PresentationModule_Companion_ProvideValidationErrorMessageFactory create(Provider<StringProvider> stringProviderProvider) {
    return new PresentationModule_Companion_ProvideValidationErrorMessageFactory(stringProviderProvider);
  }

    public static ValidationErrorMessages provideValidationErrorMessage(StringProvider stringProvider) {
        return Preconditions.checkNotNullFromProvides(PresentationModule.Companion.provideValidationErrorMessage(stringProvider));
    }
}

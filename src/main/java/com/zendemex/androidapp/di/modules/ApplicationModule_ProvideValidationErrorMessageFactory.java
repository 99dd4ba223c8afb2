/*
 * Builds ValidationErrorMessages on demand: get() pulls a StringProvider from its provider and
 * hands it to the module's provideValidationErrorMessage, and a null result is rejected.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.i18n.StringProvider;
import com.zendemex.presentation.validation.ValidationErrorMessages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideValidationErrorMessageFactory implements Factory<ValidationErrorMessages> {
  private final ApplicationModule module;

  /**
   * Resolved again on every get() call, so whether the same StringProvider is reused depends on
   * how that binding is scoped.
   */
  private final Provider<StringProvider> stringProvider;

  public ApplicationModule_ProvideValidationErrorMessageFactory(ApplicationModule module,
      Provider<StringProvider> stringProvider) {
    this.module = module;
    this.stringProvider = stringProvider;
  }

  @Override
  public ValidationErrorMessages get() {
    return provideValidationErrorMessage(module, stringProvider.get());
  }

  public static ApplicationModule_ProvideValidationErrorMessageFactory create(
      ApplicationModule module, Provider<StringProvider> stringProvider) {
    return new ApplicationModule_ProvideValidationErrorMessageFactory(module, stringProvider);
  }

  /**
   * Static path for callers that already hold a StringProvider; checkNotNullFromProvides throws a
   * NullPointerException if the module returns null.
   */
  public static ValidationErrorMessages provideValidationErrorMessage(ApplicationModule instance,
      StringProvider stringProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideValidationErrorMessage(stringProvider));
  }
}

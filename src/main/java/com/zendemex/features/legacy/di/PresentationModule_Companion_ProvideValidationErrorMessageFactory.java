package com.zendemex.features.legacy.di;

import com.zendemex.localisation.StringProvider;
import com.zendemex.presentation.validation.ValidationErrorMessages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that delegates to PresentationModule.Companion and rejects a null
 * ValidationErrorMessages result.
 */
public final class PresentationModule_Companion_ProvideValidationErrorMessageFactory implements Factory<ValidationErrorMessages> {
    public static ValidationErrorMessages provideValidationErrorMessage(StringProvider stringProvider) {
        return Preconditions.checkNotNullFromProvides(PresentationModule.Companion.provideValidationErrorMessage(stringProvider));
    }
}

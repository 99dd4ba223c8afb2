/*
 * Hilt module in the singleton component that builds ValidationErrorMessages from a StringProvider
 * and exposes ColorProviderImpl as ColorProvider. Neither method has a scope annotation, so Dagger
 * calls it again for each injection.
 */
package com.zendemex.features.legacy.di

import com.zendemex.features.legacy.util.color.ColorProvider
import com.zendemex.features.legacy.util.color.ColorProviderImpl
import com.zendemex.localisation.StringProvider
import com.zendemex.presentation.validation.ValidationErrorMessages
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class PresentationModule {
    companion object {

        @Provides
        fun provideValidationErrorMessage(stringProvider: StringProvider) = ValidationErrorMessages(stringProvider)

        /**
         * Dagger must be able to construct ColorProviderImpl itself for this binding to resolve.
         */
        @Provides
        fun provideColorProvider(impl: ColorProviderImpl): ColorProvider = impl
    }
}

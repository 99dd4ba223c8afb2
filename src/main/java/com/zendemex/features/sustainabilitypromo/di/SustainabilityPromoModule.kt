/*
 * Binds the ColorProvider interface to ColorProviderImpl for Dagger, so a class injecting
 * ColorProvider receives the ColorProviderImpl instance that Dagger supplies.
 */
package com.zendemex.features.sustainabilitypromo.di

import com.zendemex.features.sustainabilitypromo.util.ColorProvider
import com.zendemex.features.sustainabilitypromo.util.ColorProviderImpl
import dagger.Module
import dagger.Provides

@Module
internal class SustainabilityPromoModule {
    @Provides
    fun provideColorProvider(colorProviderImpl: ColorProviderImpl): ColorProvider = colorProviderImpl
}

/*
 * Provides a fixed brand name as an unqualified String binding for analytics event parameters.
 */
package com.zendemex.androidapp.di.modules

import dagger.Module
import dagger.Provides

@Module
class GoogleAnalyticsModule {

    @Provides
    fun providesGAEventBrandParam() = "ExampleBrand"
}

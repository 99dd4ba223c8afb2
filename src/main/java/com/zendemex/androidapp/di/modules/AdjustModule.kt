/*
 * Supplies a fixed encoded token string as an unqualified String binding.
 */
package com.zendemex.androidapp.di.modules

import dagger.Module
import dagger.Provides

@Module
class AdjustModule {

    @Provides
    fun providesEncryptedApplicationToken(): String {
        return "WDUFBzsFRVsHcl9A"
    }
}

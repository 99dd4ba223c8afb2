/*
 * Binds AdvertisingIdProvider for injection, building a new one from the injected Context on each
 * request because the method has no scope.
 */
package com.zendemex.androidapp.di.modules

import android.content.Context

import com.zendemex.data.customer.AdvertisingIdProvider

import dagger.Module
import dagger.Provides

@Module
class AdIdModule {

    @Provides
    fun providesAdsProvider(context: Context): AdvertisingIdProvider =
        AdvertisingIdProvider(context)
}

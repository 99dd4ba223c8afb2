/*
 * When init runs, it installs the injected StringProvider as the static default, so later reads of
 * StringProvider.defaultProvider return this instance.
 */
package com.zendemex.androidapp.di.modules

import android.app.Application

import com.zendemex.androidapp.appinitializer.AppInitializer
import com.zendemex.androidapp.platform.i18n.StringProvider

internal class StringProviderInitializer(private val stringProvider: StringProvider) : AppInitializer {

    override fun init(application: Application) {
        StringProvider.defaultProvider = stringProvider
    }

}

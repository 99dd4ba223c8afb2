/*
 * Gives Hilt's app-wide singleton component the WebView cookie objects: the platform
 * CookieManager, and a CookieSetter built from it, a CookieFactory and a string bound under the
 * name versionName.
 */
package com.zendemex.web.client.di

import android.webkit.CookieManager
import com.zendemex.web.client.cookies.CookieFactory
import com.zendemex.web.client.cookies.CookieSetter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named

@Module
@InstallIn(SingletonComponent::class)
class WebClientModule {
    /**
     * Not scoped, but CookieManager.getInstance returns the one process-wide manager, so every
     * injection gets the same instance.
     */
    @Provides
    fun providesCookieManager(): CookieManager = CookieManager.getInstance()

    @Provides
    fun providesCookieSetter(
        @Named("versionName") versionName: String,
        cookieManager: CookieManager,
        cookieFactory: CookieFactory
    ): CookieSetter {
        return CookieSetter(
            versionName,
            cookieManager,
            cookieFactory
        )
    }
}

/*
 * Builds the WebStorageRepository from the process-wide WebStorage singleton; each call creates a
 * new repository wrapper.
 */
package com.zendemex.features.webbrowser.di

import android.webkit.WebStorage
import com.zendemex.features.webbrowser.data.DefaultWebStorageRepository
import com.zendemex.features.webbrowser.domain.WebStorageRepository

class WebStorageModule {

    fun provideWebStorageRepository(): WebStorageRepository {
        return DefaultWebStorageRepository(WebStorage.getInstance())
    }
}

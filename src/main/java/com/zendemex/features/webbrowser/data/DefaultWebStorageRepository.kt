/*
 * Implements web-storage clearing on top of Android's WebStorage.
 */
package com.zendemex.features.webbrowser.data

import android.webkit.WebStorage
import com.zendemex.features.webbrowser.domain.WebStorageRepository

class DefaultWebStorageRepository(private val webStorage: WebStorage) : WebStorageRepository {

    override fun clearData() {
        // Deletes JavaScript storage for all origins at once.
        webStorage.deleteAllData()
    }
}

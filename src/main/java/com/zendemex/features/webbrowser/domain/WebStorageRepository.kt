/*
 * Domain contract for wiping browser storage, free of WebView types.
 */
package com.zendemex.features.webbrowser.domain

interface WebStorageRepository {

    fun clearData()
}

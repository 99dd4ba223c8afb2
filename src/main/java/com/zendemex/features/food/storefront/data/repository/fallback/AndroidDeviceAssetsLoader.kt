/*
 * Reads a bundled app asset as a single text string, and the stream is closed once reading
 * finishes.
 */
package com.zendemex.features.food.storefront.data.repository.fallback

import android.content.Context

class AndroidDeviceAssetsLoader(private val context: Context) : AssetsLoader {

    override fun load(path: String): String {
        return context.assets.open(path).bufferedReader().use { it.readText() }
    }
}

/*
 * Reads a bundled text file by path; the fallback data source depends on this interface.
 */
package com.zendemex.features.food.storefront.data.repository.fallback

interface AssetsLoader {

    fun load(path: String): String
}

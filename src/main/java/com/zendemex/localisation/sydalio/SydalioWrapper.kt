package com.zendemex.localisation.sydalio

import com.sydalio.android.Sydalio

/**
 * Thin wrapper around the static Sydalio calls; null means no translation was found.
 */
class SydalioWrapper {

    fun getString(key: String): String? = Sydalio.getTranslation(key)

    fun getString(key: String, vararg objects: Any): String? = Sydalio.getTranslation(key, *objects)

    fun getQuantityString(key: String, count: Int): String? = Sydalio.getQuantityTranslation(key, count)

    fun getQuantityString(key: String, count: Int, vararg objects: Any): String? = Sydalio.getQuantityTranslation(key, count, *objects)
}

package com.zendemex.localisation.sydalio

import com.zendemex.localisation.StringProvider

/**
 * Falls back to the key itself whenever Sydalio has no translation, so callers never get null.
 */
class SydalioStringProvider(private val sydalioWrapper: SydalioWrapper) : StringProvider {

    override fun getString(key: String): String = sydalioWrapper.getString(key) ?: key

    override fun getString(key: String, vararg objects: Any): String = sydalioWrapper.getString(key, *objects) ?: key

    override fun getQuantityString(key: String, count: Int): String =
        sydalioWrapper.getQuantityString(key, count) ?: key

    override fun getQuantityString(
        key: String,
        count: Int,
        vararg objects: Any
    ): String = sydalioWrapper.getQuantityString(key, count, *objects) ?: key
}

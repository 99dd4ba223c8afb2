/*
 * Wraps SydalioStringProvider for all four lookups. Each one forwards its arguments unchanged and
 * reports the key through SydalioKeyLogger when the returned text equals the key, then returns
 * that text either way.
 */
package com.zendemex.androidapp.util

import com.zendemex.androidapp.platform.i18n.SydalioStringProvider
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.tracking.sydalio.SydalioKeyLogger

class SydalioWithLoggingStringProvider(
    private val sydalioStringProvider: SydalioStringProvider,
    private val sydalioKeyLogger: SydalioKeyLogger
) : StringProvider {

    override fun getString(key: String): String {
        val result = sydalioStringProvider.getString(key)
        // A result identical to the key is treated as untranslated, so a real translation that
        // happens to match its key is logged too.
        if (key == result) sydalioKeyLogger.logMissingTranslation(key)

        return result
    }

    override fun getString(key: String, vararg objects: Any): String {
        // The comparison is against the formatted output, so a key whose translation formats back
        // to the key text also counts as missing.
        val result = sydalioStringProvider.getString(key, *objects)
        if (key == result) sydalioKeyLogger.logMissingTranslation(key)

        return result
    }

    override fun getQuantityString(key: String, count: Int): String {
        // The check does not depend on count, so every count reports the same key.
        val result = sydalioStringProvider.getQuantityString(key, count)
        if (key == result) sydalioKeyLogger.logMissingTranslation(key)

        return result
    }

    override fun getQuantityString(key: String, count: Int, vararg objects: Any): String {
        val result = sydalioStringProvider.getQuantityString(key, count, *objects)
        if (key == result) sydalioKeyLogger.logMissingTranslation(key)

        return result
    }
}

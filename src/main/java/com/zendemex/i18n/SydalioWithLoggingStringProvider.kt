/*
 * Every method, including cleanCache, delegates to the wrapped provider and checks the returned
 * text on the way back.
 */
package com.zendemex.i18n

/**
 * Logs missing translations (IE returning the key) and passes everything else through
 */
internal class SydalioWithLoggingStringProvider(
    private val sydalioStringProvider: SydalioStringProvider,
    private val sydalioKeyLogger: SydalioKeyLogger
) : StringProvider {

    override fun getString(key: String): String {
        return sydalioStringProvider
            .getString(key)
            .checkMissingTranslation(key)
    }

    override fun getString(key: String, vararg objects: Any): String {
        return sydalioStringProvider
            .getString(key, *objects)
            .checkMissingTranslation(key)
    }

    override fun getQuantityString(key: String, count: Int): String {
        return sydalioStringProvider
            .getQuantityString(key, count)
            .checkMissingTranslation(key)
    }

    override fun getQuantityString(key: String, count: Int, vararg objects: Any): String {
        return sydalioStringProvider
            .getQuantityString(key, count, *objects)
            .checkMissingTranslation(key)
    }

    override fun cleanCache() = sydalioStringProvider.cleanCache()

    /**
     * A result equal to its own key counts as missing, and for formatted strings the key is
     * compared with the formatted text. The logger is called on every such hit, cached ones
     * included, and decides whether to send: it skips keys already sent but tries again on keys
     * that lost its random draw.
     */
    private fun String.checkMissingTranslation(key: String): String {
        if (key == this) {
            sydalioKeyLogger.logMissingTranslation(key)
        }
        return this@checkMissingTranslation
    }
}

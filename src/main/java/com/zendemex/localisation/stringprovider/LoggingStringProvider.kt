/*
 * Wraps another StringProvider and passes every plain and quantity lookup through unchanged. When
 * the result equals the key, it reports that key to KeyLogger, which is how a missing translation
 * is detected.
 */
package com.zendemex.localisation.stringprovider

import com.zendemex.localisation.KeyLogger
import com.zendemex.localisation.StringProvider

class LoggingStringProvider(
    private val keyLogger: KeyLogger,
    private val stringProvider: StringProvider
) : StringProvider {

    override fun getString(key: String): String {
        val translation = stringProvider.getString(key)
        logOnMissingTranslation(key, translation)
        return translation
    }

    override fun getString(key: String, vararg objects: Any): String {
        val translation = stringProvider.getString(key, *objects)
        logOnMissingTranslation(key, translation)
        return translation
    }

    override fun getQuantityString(key: String, count: Int): String {
        val translation = stringProvider.getQuantityString(key, count)
        logOnMissingTranslation(key, translation)
        return translation
    }

    override fun getQuantityString(key: String, count: Int, vararg objects: Any): String {
        val translation = stringProvider.getQuantityString(key, count, *objects)
        logOnMissingTranslation(key, translation)
        return translation
    }

    /**
     * Only an exact match counts: a result of "home_title" for key "home_title" is logged, while
     * any other text passes without a report.
     */
    private fun logOnMissingTranslation(key: String, translation: String) {
        if (key == translation) keyLogger.logMissingTranslation(key)
    }
}

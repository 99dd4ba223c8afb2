/*
 * Wraps SydalioStringProvider so that lookups also report missing translations. Every getString
 * and getQuantityString variant returns the wrapped result unchanged. When that result equals the
 * key, it asks SydalioKeyLogger to log the key as missing.
 */
package com.zendemex.androidapp.platform.tracking.sydalio

import com.zendemex.androidapp.platform.i18n.SydalioStringProvider
import com.zendemex.androidapp.platform.i18n.StringProvider

class SydalioWithLoggingStringProvider(
    private val sydalioStringProvider: SydalioStringProvider,
    private val sydalioKeyLogger: SydalioKeyLogger
) : StringProvider {

    override fun getString(key: String): String =
        sydalioStringProvider.getString(key).apply {
            // A result equal to its key counts as a missing translation. The logger records it
            // only when its missing-translations toggle is enabled. apply returns the string
            // itself, so logging never changes what callers receive.
            if (key == this) {
                sydalioKeyLogger.logMissingTranslation(key)
            }
        }

    override fun getString(key: String, vararg args: Any): String =
        sydalioStringProvider.getString(key, *args).apply {
            if (key == this) {
                sydalioKeyLogger.logMissingTranslation(key)
            }
        }

    override fun getQuantityString(key: String, quantity: Int): String =
        sydalioStringProvider.getQuantityString(key, quantity).apply {
            if (key == this) {
                sydalioKeyLogger.logMissingTranslation(key)
            }
        }

    override fun getQuantityString(key: String, quantity: Int, vararg args: Any): String =
        sydalioStringProvider.getQuantityString(key, quantity, *args).apply {
            if (key == this) {
                sydalioKeyLogger.logMissingTranslation(key)
            }
        }
}

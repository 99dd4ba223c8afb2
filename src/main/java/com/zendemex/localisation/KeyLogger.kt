/*
 * Reports translation keys; dynamic-key logging does nothing by default.
 */
package com.zendemex.localisation

interface KeyLogger {

    fun logMissingTranslation(key: String)

    fun logDynamicKey(key: String, translation: String) {}
}

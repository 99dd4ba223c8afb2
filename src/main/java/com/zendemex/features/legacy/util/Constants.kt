package com.zendemex.features.legacy.util

/**
 * Codes are ISO country codes, matched by exact string equality.
 */
object Constants {
    /**
     * The list of EEA country codes.
     */
    val EEA_COUNTRY_CODES = arrayOf("AT", "BE", "CH", "DE", "DK", "ES", "FR", "GB", "IT", "IE", "LU", "NL", "SE", "NO")
}

/*
 * Serializable locale record of country, currency, language, key and timezone. Two locales are
 * equal only when all five fields match, and currency is compared through Currency's own
 * code-and-symbol equality.
 */
package com.zendemex.data.configuration.model

import kotlinx.serialization.Serializable

@Serializable
public class Locale(
    public val country: String,
    private val currency: Currency,
    private val language: Language,
    public val key: String,
    public val timezone: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Locale) return false

        if (country != other.country) return false
        if (currency != other.currency) return false
        if (language != other.language) return false
        if (key != other.key) return false
        if (timezone != other.timezone) return false

        return true
    }

    /**
     * Uses the same five fields as equals, so equal locales get equal hashes, provided Currency
     * and Language keep their equals and hashCode consistent.
     */
    override fun hashCode(): Int {
        var result = country.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + language.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + timezone.hashCode()
        return result
    }

    override fun toString(): String {
        return "Locale(country=$country, currency=$currency, language=$language, key=$key, timezone=$timezone)"
    }
}

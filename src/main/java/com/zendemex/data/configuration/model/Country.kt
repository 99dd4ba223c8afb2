/*
 * Holds a country whose code is stored uppercase and whose language is stored lowercase. Equality
 * and hashing use only these two fields and ignore locale, so inputs that differ only in case
 * count as the same country.
 */
package com.zendemex.data.configuration.model

public class Country(
    code: String,
    language: String,
    public val locale: String,
) {
    public val code: String = code.uppercase()
    public val language: String = language.lowercase()

    /**
     * Takes the uppercase region after the hyphen, so "en-GB" gives "GB"; a locale such as "en_GB"
     * has no match and gives an empty string.
     */
    public val codeFromLocale: String
        get() = """[a-z]{2}-([A-Z]{2})""".toRegex().find(locale)?.destructured?.match?.groupValues?.get(1).orEmpty()

    override fun equals(other: Any?): Boolean {
        return (this === other) || (code == (other as? Country)?.code &&
            language == (other as? Country)?.language)
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + language.hashCode()
        return result
    }

    override fun toString(): String {
        return "Country(locale='$locale', code='$code', language='$language')"
    }

    public companion object {
        internal const val SYDALIO_COUNTRY_PREFIX = "country_"
    }
}

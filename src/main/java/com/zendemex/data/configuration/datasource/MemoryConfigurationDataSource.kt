/*
 * Holds configuration state in an in-memory cache under one namespace: the current country, a
 * country list, the raw configuration text, and one config info for each country locale. Reads
 * cast the cached value back to its type and return null when nothing is there. clear empties the
 * namespace but keeps the country and its config info.
 */
package com.zendemex.data.configuration.datasource

import com.zendemex.data.configuration.model.ConfigInfo
import com.zendemex.data.configuration.model.Country
import com.zendemex.storage.cache.Cache

class MemoryConfigurationDataSource(
    private val cache: Cache
) {
    fun readConfigInfo(country: Country): ConfigInfo? =
        cache.get(country.locale, NAMESPACE) as ConfigInfo?

    fun writeConfigInfo(country: Country, configInfo: ConfigInfo) {
        cache.put(country.locale, configInfo, NAMESPACE)
    }

    fun readCountry(): Country? = cache.get(KEY_COUNTRY, NAMESPACE) as Country?

    fun writeCountry(country: Country) {
        cache.put(KEY_COUNTRY, country, NAMESPACE)
    }

    /**
     * A missing list reads as an empty list, never null.
     */
    fun readCountryList(): List<Country> =
        cache.get(KEY_COUNTRY_LIST, NAMESPACE) as List<Country>? ?: emptyList()

    fun writeCountryList(countries: List<Country>) {
        cache.put(KEY_COUNTRY_LIST, countries, NAMESPACE)
    }

    fun writeRawConfiguration(rawConfiguration: String) {
        cache.put(KEY_RAW_CONFIGURATION, rawConfiguration, NAMESPACE)
    }

    fun readRawConfiguration(): String? {
        return cache.get(KEY_RAW_CONFIGURATION, NAMESPACE) as String?
    }

    /**
     * Clear the cache, but keep the country and config info if it was stored previously
     */
    fun clear() {
        val country = readCountry()
        // Both values are read before clearing. If the country has no config info, neither is put
        // back, so the country is lost too.
        val configInfo = country?.let { readConfigInfo(it) }

        cache.clearNamespace(NAMESPACE)

        if (country == null || configInfo == null) {
            return
        }

        writeCountry(country)
        writeConfigInfo(country, configInfo)
    }

    companion object {

        const val NAMESPACE = "config_namespace"

        const val KEY_COUNTRY = "country"
        const val KEY_COUNTRY_LIST = "country_list"

        const val KEY_RAW_CONFIGURATION = "raw_configuration"
    }
}

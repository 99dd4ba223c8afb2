/*
 * Keeps the chosen country and the last configuration text in shared preferences as JSON strings,
 * and reads configuration files bundled as assets. An empty stored string means nothing was saved.
 * Stored configurations are tied to a country through a case-insensitive match between the country
 * locale and the configuration locale key. A bundled file falls back to a default asset when the
 * country's own file is missing or cannot be read.
 */
package com.zendemex.data.configuration.datasource

import com.google.gson.Gson
import com.zendemex.data.configuration.exception.InvalidCountryException
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.data.configuration.model.Country
import com.zendemex.storage.AssetsReader
import com.zendemex.storage.SharedPrefsHelper

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

class DiskConfigurationDataSource(
    private val sharedPrefsHelper: SharedPrefsHelper,
    private val assetsReader: AssetsReader,
    private val gson: Gson
) {

    fun loadCountry(): Maybe<Country> {
        val countrySerialized = loadCountrySerialized()
        // Nothing saved reads as an empty string, so that case gives an empty Maybe and Gson is
        // never called.
        return if (countrySerialized.isEmpty()) {
            Maybe.empty()
        } else {
            Maybe.just(gson.fromJson(countrySerialized, Country::class.java))
        }
    }

    /**
     * A missing key gives the empty default, and orEmpty also turns a null from the helper into an
     * empty string.
     */
    fun loadCountrySerialized(): String =
        sharedPrefsHelper.getString(SP_SAVED_COUNTRY_KEY, "").orEmpty()

    fun storeCountry(country: Country): Completable {
        // The checks run only on subscription, so nothing is checked or written before then. An
        // empty code, language or locale fails with InvalidCountryException.
        return Completable.create { emitter ->
            if (country.code.isEmpty() || country.language.isEmpty() || country.locale.isEmpty()) {
                emitter.onError(InvalidCountryException(country))
            } else {
                val countrySerialized = gson.toJson(country)
                sharedPrefsHelper.putString(SP_SAVED_COUNTRY_KEY, countrySerialized)
                emitter.onComplete()
            }
        }
    }

    fun loadConfigurations(country: Country): Maybe<CompoundSourceConfiguration> {
        val configurationFileSerialized =
            sharedPrefsHelper.getString(SP_CONFIGURATION_DTO, "").orEmpty()
        if (configurationFileSerialized.isEmpty()) {
            return Maybe.empty()
        }
        // Parsing runs right away when the method is called, not on subscription.
        val configurationFile =
            gson.fromJson(configurationFileSerialized, Configurations::class.java)
        // For example, a country locale of en-us matches a stored key of EN-US. Any other locale
        // gives an empty Maybe.
        return if (country.locale.equals(configurationFile.locale.key, true)) {
            Maybe.just(
                CompoundSourceConfiguration(
                    deserialized = configurationFile,
                    raw = configurationFileSerialized
                )
            )
        } else {
            Maybe.empty()
        }
    }

    fun storeConfigurations(
        country: Country,
        configurations: Configurations,
        raw: String
    ): Completable {
        // The locale check runs when the method is called, but the write waits for subscription.
        // The raw text is stored as given and is not built again from configurations.
        return if (country.locale.equals(configurations.locale.key, true)) {
            Completable.fromAction {
                sharedPrefsHelper.putString(SP_CONFIGURATION_DTO, raw)
            }
        } else {
            Completable.error(IllegalArgumentException("Invalid configuration country!"))
        }
    }

    fun loadBundledConfigurations(country: Country): Single<CompoundSourceConfiguration> {
        // For example, language en and code US give configurations/en-US.json.
        val filename = "$CONFIGURATION_FOLDER/${country.language}-${country.code}.json"
        // An empty or failed read switches to the default file. If that default read fails,
        // onErrorResumeNext tries it again. If the result is still empty, toSingle emits
        // NoSuchElementException, and a Gson failure in map also reaches the caller as an error.
        return assetsReader.readAssetFile(filename)
            .switchIfEmpty(loadFallback())
            .onErrorResumeNext { loadFallback() }
            .toSingle()
            .map {
                CompoundSourceConfiguration(
                    deserialized = gson.fromJson(it, Configurations::class.java),
                    raw = it
                )
            }
    }

    private fun loadFallback(): Maybe<String> {
        return assetsReader.readAssetFile("$CONFIGURATION_FOLDER/$DEFAULT_CONFIGURATION_FILE")
    }

    companion object {
        /**
         * Holds the raw configuration text written by storeConfigurations and read by
         * loadConfigurations.
         */
        internal const val SP_CONFIGURATION_DTO = "SP_CONFIGURATION_DTO"

        internal const val SP_SAVED_COUNTRY_KEY = "user:saved:country"
        private const val CONFIGURATION_FOLDER = "configurations"

        private const val DEFAULT_CONFIGURATION_FILE = "en-US.json"
    }
}

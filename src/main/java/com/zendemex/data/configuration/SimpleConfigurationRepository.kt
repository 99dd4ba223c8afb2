/*
 * Resolves the app's country and configurations through an in-memory cache, disk storage with
 * bundled defaults, and a remote source. loadCountry must complete before country, configuration
 * or loadConfiguration are used, because they read the country from memory and throw otherwise.
 * loadConfiguration serves memory when allowed, otherwise disk or the bundled copy, then may
 * replace that with a remote fetch persisted to disk and memory. Locally resolved configurations
 * also update the system locale and Crashlytics parameters.
 */
package com.zendemex.data.configuration

import com.zendemex.data.configuration.datasource.DiskConfigurationDataSource
import com.zendemex.data.configuration.datasource.MemoryConfigurationDataSource
import com.zendemex.data.configuration.datasource.RemoteConfigurationDataSource
import com.zendemex.data.configuration.extension.toLocale
import com.zendemex.data.configuration.model.ConfigInfo
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.data.configuration.model.Country
import com.zendemex.system.services.FirebaseCrashlyticsUtils
import com.zendemex.system.services.SystemHelper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

class SimpleConfigurationRepository(
    private val memoryDataSource: MemoryConfigurationDataSource,
    private val diskDataSource: DiskConfigurationDataSource,
    private val remoteDataSource: RemoteConfigurationDataSource,
    private val systemHelper: SystemHelper,
    private val firebaseCrashlyticsUtils: FirebaseCrashlyticsUtils
) : ConfigurationRepository {

    /**
     * Memory is checked first, then the country stored on disk, and the device locale is matched
     * only when both are empty; a matched country is stored on disk and then cached in memory.
     */
    override fun loadCountry(): Single<Country> {
        // Default to US, can change to any other country for "default configuration" :)
        val findDefaultCountry = findMatchingCountryForDevice()
            .doOnSuccess { diskDataSource.storeCountry(it).blockingAwait() }
        val diskFetch = diskDataSource.loadCountry()
            .switchIfEmpty(findDefaultCountry)
            .doOnSuccess { country -> memoryDataSource.writeCountry(country) }
        // A null from readCountry makes fromCallable complete empty, which falls through to
        // diskFetch.
        return Maybe.fromCallable { memoryDataSource.readCountry() }
            .cast(Country::class.java)
            .switchIfEmpty(diskFetch)
    }

    override fun loadConfiguration(skipLocal: Boolean, skipRemote: Boolean): Single<Configurations> {
        val country = this.country

        memoryDataSource.readConfigInfo(country)?.run {
            // For example, a DISK-sourced cache with skipRemote false is not returned here, so it
            // is reloaded and then refreshed remotely.
            if (!skipLocal && (skipRemote || source == ConfigInfo.Source.REMOTE)) {
                setConfiguration(country, configurations)
                return Single.just(configurations)
            }
        }

        // Subscribed only in the flatMap below; the raw payload is stored on disk before memory is
        // tagged REMOTE.
        val remoteGet = remoteDataSource
            .fetchRawConfiguration()
            .doOnSuccess { (configurations, raw) ->
                diskDataSource.storeConfigurations(country, configurations, raw).blockingAwait()
                memoryDataSource.writeConfigInfo(country, ConfigInfo(configurations, ConfigInfo.Source.REMOTE))
            }
            .map { it.deserialized }

        // Disk is tried first and tagged DISK; when it is empty, the bundled copy for the country
        // is used and tagged BUNDLED.
        return diskDataSource.loadConfigurations(country).map { it.deserialized }
            .doOnSuccess { configurations ->
                memoryDataSource.writeConfigInfo(country, ConfigInfo(configurations, ConfigInfo.Source.DISK))
            }
            .switchIfEmpty(
                diskDataSource.loadBundledConfigurations(country).map { it.deserialized }.doOnSuccess { configurations ->
                    memoryDataSource.writeConfigInfo(
                        country,
                        ConfigInfo(configurations, ConfigInfo.Source.BUNDLED)
                    )
                }
            )
            .doOnSuccess { configurations ->
                setConfiguration(country, configurations)
            }
            .run {
                // With remote enabled, the local value is emitted only if the fetch fails.
                // skipLocal never bypasses disk, only the memory check above.
                if (!skipRemote) flatMap { cached -> remoteGet.onErrorReturnItem(cached) }
                else this
            }
    }

    /**
     * Disk is written before memory on subscription, and loadConfiguration runs afterwards, so it
     * reads the new country.
     */
    override fun switchConfiguration(country: Country): Single<Configurations> {
        return Completable.fromAction {
            diskDataSource.storeCountry(country).blockingAwait()
            memoryDataSource.writeCountry(country)
        }
            .toSingleDefault(Unit)
            .flatMap { loadConfiguration(skipLocal = false, skipRemote = false) }
    }

    override val supportedCountries: Single<List<Country>> get() {
        val cachedCountries = memoryDataSource.readCountryList()

        // An empty cached list counts as absent, so the list is rebuilt from locales until a
        // non-empty one is stored. Single.just evaluates configuration immediately, so an
        // uninitialized configuration throws at call time.
        return if (cachedCountries.isNotEmpty()) {
            Single.just(cachedCountries)
        } else {
            Single.just(configuration).map { configurations ->
                configurations.availableLocales.values.flatten().map { it.localeStringToCountry() }
            }.doOnSuccess { supportedCountries ->
                memoryDataSource.writeCountryList(supportedCountries)
            }
        }
    }

    override val country: Country get() {
        return memoryDataSource.readCountry() ?: error("App country has not yet been initialized. Please call configurationRepository#loadCountry")
    }

    override val configuration: Configurations get() = configurationInfo.configurations

    /**
     * Reads only the memory cache filled by loadConfiguration; disk is never consulted here.
     */
    override val configurationInfo: ConfigInfo get() {
        val country = this.country
        return memoryDataSource.readConfigInfo(country)
            ?: error("$country configuration has not yet been initialized. Please call configurationRepository#loadConfiguration")
    }

    /**
     * Only memory is cleared; the stored country remains on disk for loadCountry to restore.
     */
    override fun clear(): Completable = Completable.fromAction {
        memoryDataSource.clear()
    }

    /**
     * Bundled locales are searched in reverse order, so the last matching entry wins. For example,
     * a device locale printed as en_GB becomes en-GB and matches a listed en-GB, ignoring case. A
     * miss or load error yields the US default.
     */
    private fun findMatchingCountryForDevice(): Single<Country> {
        val defaultCountry = Country("US", "en", "en-US")

        val deviceLocaleText = systemHelper.getDefaultPhoneLocale().toString().replace("_", "-")

        return diskDataSource.loadBundledConfigurations(defaultCountry)
            .map { it.deserialized.availableLocales.values.flatten().asReversed() }
            .flattenAsObservable { it }
            .filter { locale -> locale.equals(deviceLocaleText, ignoreCase = true) }
            .map { it.localeStringToCountry() }
            .first(defaultCountry)
            .onErrorReturnItem(defaultCountry)
    }

    private fun setConfiguration(country: Country, configurations: Configurations) {
        systemHelper.setLocale(country.toLocale())
        firebaseCrashlyticsUtils.setParameter("locale", country.locale)
        firebaseCrashlyticsUtils.setParameter("configuration", configurations.id)
    }

    /**
     * Configuration files use the locale to indicate which country and language we should use. Below,
     * we break the text up and create a country object for use in app
     */
    private fun String.localeStringToCountry(): Country {
        // Splits at the first dash or underscore, so "en-US" gives language en and country US. A
        // string without either separator makes the destructuring throw IndexOutOfBoundsException.
        val (language, country) = split(Regex("[-_]"), limit = 2)
        return Country(country, language, this)
    }
}

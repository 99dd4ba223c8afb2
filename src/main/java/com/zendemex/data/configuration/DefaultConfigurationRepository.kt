package com.zendemex.data.configuration

import com.zendemex.data.configuration.datasource.CompoundSourceConfiguration
import com.zendemex.data.configuration.datasource.DiskConfigurationDataSource
import com.zendemex.data.configuration.datasource.MemoryConfigurationDataSource
import com.zendemex.data.configuration.datasource.RemoteConfigurationDataSource
import com.zendemex.data.configuration.extension.toLocale
import com.zendemex.data.configuration.model.ConfigInfo
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.data.configuration.model.Country
import com.zendemex.system.services.SystemHelper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

/**
 * <p>
 * A basic implementation of [ConfigurationRepository] that handles app configurations.
 * <p>
 *
 * @param defaultCountryProvider provides the fallback country when no country matching the device locale is found.
 */
open class DefaultConfigurationRepository(
    private val memoryDataSource: MemoryConfigurationDataSource,
    private val diskDataSource: DiskConfigurationDataSource,
    private val remoteDataSource: RemoteConfigurationDataSource,
    private val systemHelper: SystemHelper,
    private val setTrackingParameter: (key: String, value: String) -> Unit,
    private val defaultCountryProvider: () -> Country,
) : ConfigurationRepository {

    override fun loadCountry(): Single<Country> {
        // memory first, then disk, then the country matching the device locale
        return Maybe.fromCallable { memoryDataSource.readCountry() }.cast(Country::class.java)
            .switchIfEmpty(
                diskDataSource.loadCountry()
                    .switchIfEmpty(
                        // actively attempt to load default if none has been set yet
                        findMatchingCountryForDevice().doOnSuccess { country ->
                            diskDataSource.storeCountry(country).blockingAwait()
                        }
                    ).doOnSuccess { country -> memoryDataSource.writeCountry(country) }
            )
    }

    override fun loadConfiguration(
        forceRefresh: Boolean,
        skipRemote: Boolean
    ): Single<Configurations> {
        // Reading country here throws if loadCountry has not completed, so the whole call fails
        // before any source is touched.
        val country = country

        // Return from memory if configuration exists and is either set from remote or remote is skipped
        val cachedConfigurationInfo = memoryDataSource.readConfigInfo(country)

        // A cached value is reused only when it came from remote or remote is skipped; a disk or
        // bundled cache still triggers a remote fetch.
        if (!forceRefresh && cachedConfigurationInfo != null) {
            val (configurations, source) = cachedConfigurationInfo
            // if first RCS fetch has been completed, continue as if remote retrieval has been disabled
            if (skipRemote || source == ConfigInfo.Source.REMOTE) {
                setConfiguration(country, configurations)
                return Single.just(configurations)
            }
        }

        // Remote success also calls setConfiguration, so locale and tracking take the remote
        // configuration's id.
        val fetchRemote = fetchRemote(country).map { it.deserialized }
            .doOnSuccess { configurations -> setConfiguration(country, configurations) }
        val fetchLocal = fetchLocal(country).map { it.deserialized }
            .doOnSuccess { configurations -> setConfiguration(country, configurations) }
        // Local is always loaded first, so memory, locale and tracking hold a usable configuration
        // even if the remote fetch then fails.
        return if (skipRemote) fetchLocal else {
            fetchLocal.flatMap { local ->
                fetchRemote.onErrorReturnItem(local) // fall back to local configuration on remote error
            }
        }
    }

    override fun switchConfiguration(country: Country): Single<Configurations> {
        return Completable.fromAction {
            // Disk is written before memory and blocks, so a failed store leaves the in-memory
            // country unchanged.
            diskDataSource.storeCountry(country).blockingAwait()
            memoryDataSource.writeCountry(country)
        }
            .toSingleDefault(Unit).flatMap { loadConfiguration(false, false) }
    }

    override val supportedCountries: Single<List<Country>>
        get() {
            val preConfiguredCountries = memoryDataSource.readCountryList()
            // An empty cached list is treated as not cached and recomputed every time.
            if (preConfiguredCountries.isNotEmpty()) return Single.just(preConfiguredCountries)
            // Reads configuration eagerly when the getter runs, so it throws synchronously if no
            // configuration is loaded yet.
            return Single.just(configuration).map(::getAvailableCountries)
                .doOnSuccess(memoryDataSource::writeCountryList)
        }

    override val country: Country
        get() = memoryDataSource.readCountry() ?: error(
            "App country has not yet been initialized. Please call configurationRepository#loadCountry"
        )

    override val configuration: Configurations
        get() = configurationInfo.configurations

    override val configurationInfo: ConfigInfo
        get() {
            val country = country
            return memoryDataSource.readConfigInfo(country) ?: error(
                "$country configuration has not yet been initialized. Please call " +
                    "configurationRepository#loadConfiguration"
            )
        }

    /**
     * Each locale becomes one Country; the language is the text before the first '-' or '_', e.g.
     * "de-AT" gives language "de".
     */
    private fun getAvailableCountries(configurations: Configurations) = configurations.availableLocales
        .flatMap { (key, value) -> value.map { key to it } }
        .map { (country, locale) -> Country(country, locale.split(Regex("[-_]"), 2).first(), locale) }

    override fun clear() = Completable.fromAction { memoryDataSource.clear() }

    private fun findMatchingCountryForDevice(): Single<Country> {
        // Pick the bundled country whose locale matches the device locale, otherwise the default country
        val defaultCountry = defaultCountryProvider()
        // Underscores become hyphens so "en_US" compares equal to a bundled "en-US"; the match
        // ignores case.
        val defaultLocale = systemHelper.getDefaultPhoneLocale().toString().replace("_", "-")
        // An empty bundled list or any load error falls back to the default country.
        return diskDataSource.loadBundledConfigurations(defaultCountry).map { getAvailableCountries(it.deserialized) }
            .toObservable().flatMapIterable { country -> country }
            .filter { country -> country.locale.equals(defaultLocale, true) }.first(defaultCountry)
            .onErrorReturnItem(defaultCountry)
    }

    private fun setConfiguration(country: Country, configurations: Configurations) {
        // Update current locale
        systemHelper.setLocale(country.toLocale())

        // Record active locale and configuration in tracking
        setTrackingParameter("locale", country.locale)
        setTrackingParameter("configuration", configurations.id)
    }

    /**
     * @return complete configuration fetched from remote data source, stored to disk and memory.
     */
    private fun fetchRemote(country: Country) =
        remoteDataSource.fetchRawConfiguration().doOnError {
            Timber.tag("DefaultConfigurationRepository").e(it, "RCS remote fetch failure")
        }.doOnSuccess { (config, serialized) ->
            // Store configurations and set for current session
            diskDataSource.storeConfigurations(country, config, serialized).blockingAwait()

            // Marked REMOTE so later non-forced loads return straight from memory without fetching
            // again.
            val configurationInfo = ConfigInfo(config, ConfigInfo.Source.REMOTE)
            memoryDataSource.writeConfigInfo(country, configurationInfo)
            memoryDataSource.writeRawConfiguration(serialized)
        }

    /**
     * @return complete configuration fetched from disk data source or fallback to the bundled local data source.
     * (disk first, then bundled)
     */
    private fun fetchLocal(country: Country): Single<CompoundSourceConfiguration> {
        val diskFetch = diskDataSource.loadConfigurations(country)
            .doOnSuccess { (config, serialized) ->
                val configurationInfo = ConfigInfo(config, ConfigInfo.Source.DISK)
                memoryDataSource.writeConfigInfo(country, configurationInfo)
                memoryDataSource.writeRawConfiguration(serialized)
            }
        val localFetch = diskDataSource.loadBundledConfigurations(country).doOnSuccess { (config, serialized) ->
            val configurationInfo = ConfigInfo(config, ConfigInfo.Source.BUNDLED)
            memoryDataSource.writeConfigInfo(country, configurationInfo)
            memoryDataSource.writeRawConfiguration(serialized)
        }
        // Bundled configuration is read only when disk yields nothing; a disk error propagates
        // instead of falling back.
        return diskFetch.switchIfEmpty(localFetch)
    }
}

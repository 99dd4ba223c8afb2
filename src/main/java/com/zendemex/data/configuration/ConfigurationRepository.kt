package com.zendemex.data.configuration

import com.zendemex.data.configuration.model.ConfigInfo
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.data.configuration.model.Country
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * <p>
 * A repository for managing and switching active app configurations for the different supported countries
 * and locales. Also provides access to the currently active configuration model.
 * <p>
 *
 */
interface ConfigurationRepository {

    /**
     * Returns resolved configurations for the active country. Throws if the configuration has not yet
     * been loaded.
     */
    val configuration: Configurations

    /**
     * Returns configuration information for the active country. Provides information about the active
     * configuration.
     */
    val configurationInfo: ConfigInfo

    /**
     * Holds active country (initialized once [ConfigurationRepository.loadCountry] is called) and provides access
     * to the country information.
     */
    val country: Country

    /**
     * Returns list of supported countries from loaded configuration
     */
    val supportedCountries: Single<@JvmSuppressWildcards List<Country>>

    /**
     * Loads the active country from memory, then disk, falling back to the bundled country matching the
     * system-provided locale, or the default country value.
     */
    fun loadCountry(): Single<Country>

    /**
     * Loads configuration for the active country. Local configuration (disk, then bundled) is loaded first;
     * if [skipRemote] is false, the remote configuration is then fetched, falling back to the local one on error.
     *
     * @param[forceRefresh] whether to skip loading from memory cache
     * @param[skipRemote] whether to skip fetching from RCS
     */
    fun loadConfiguration(
        forceRefresh: Boolean,
        skipRemote: Boolean
    ): Single<Configurations>

    /**
     * Switches to configuration for provided country and stores the country.
     */
    fun switchConfiguration(country: Country): Single<Configurations>

    /**
     * Clears in-memory configuration data.
     */
    fun clear(): Completable
}

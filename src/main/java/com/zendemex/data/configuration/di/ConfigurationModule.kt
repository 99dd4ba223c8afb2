package com.zendemex.data.configuration.di

import com.zendemex.buildconfig.BuildConfigProvider
import com.zendemex.configuration.api.data.UrlProvider
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.DefaultConfigurationRepository
import com.zendemex.data.configuration.DefaultUrlProvider
import com.zendemex.data.configuration.datasource.ConfigurationApi
import com.zendemex.data.configuration.datasource.DiskConfigurationDataSource
import com.zendemex.data.configuration.datasource.MemoryConfigurationDataSource
import com.zendemex.data.configuration.datasource.RemoteConfigurationDataSource
import com.zendemex.data.configuration.model.Country
import com.zendemex.support.weburl.UrlGenerator
import com.zendemex.system.services.SystemHelper
import retrofit2.Retrofit

/**
 * Dependency injection module responsible for provisioning the service-configuration-related interfaces and their static implementations.
 */
class ConfigurationModule {

    // region -- [ Network ] --

    /**
     * Provisions the Configuration service's network API interface for the environment country.
     *
     * @param retrofit Retrofit instance to be used by the configuration API implementation.
     * @see ConfigurationApi for the actual interface that will have been implemented and instantiated.
     */
    fun providesConfigurationApi(
        retrofit: Retrofit
    ): ConfigurationApi =
        retrofit.create(ConfigurationApi::class.java)

    // endregion

    // region -- [ Directly Provided Resources ] --

    /**
     * Provisions the code representing the configured country for the environment.
     *
     * @param configurationRepository [ConfigurationRepository] to read from.
     * @return Provider of the environment country code [String] value.
     */
    fun provideCountryCodeProvider(configurationRepository: ConfigurationRepository): () -> String =
        { configurationRepository.country.code }

    /**
     * Provisions the configured country for the environment.
     *
     * @param configurationRepository [ConfigurationRepository] to read from.
     * @return Provider of the environment [Country] value.
     */
    fun provideCountryProvider(configurationRepository: ConfigurationRepository): () -> Country =
        { configurationRepository.country }

    /**
     * Provisions functional default environment country.
     *
     * Used when [ConfigurationRepository.country] has not been populated, typically when accessed before its actual value has been fetched.
     *
     * @param buildConfigProvider Build configuration information provider.
     * @return Provider of a hard-coded default environment [Country] value. The value will vary depending on the brand in use.
     */
    fun provideDefaultCountryProvider(buildConfigProvider: BuildConfigProvider): () -> Country =
        {
            when (buildConfigProvider.brand) {
                // Chefs Plate defaults to the Canadian country with an en-CA locale; the other
                // brands use en-US.
                BRAND_CHEFS_PLATE -> Country(COUNTRY_CANADA, LOCALE_EN, LOCALE_CA)
                BRAND_ZENDEMEX -> Country(COUNTRY_US, LOCALE_EN, LOCALE_US)
                // This brand's default country differs from the US fallback, so a bare brand check
                // would not be enough to pick it.
                BRAND_EVERY_PLATE -> Country(COUNTRY_AUSTRALIA, LOCALE_EN, LOCALE_US)
                // The default is built fresh on each invocation of the provider, so callers get a
                // new Country every time rather than a shared instance.
                BRAND_GREEN_CHEF -> Country(COUNTRY_NEW_ZEALAND, LOCALE_EN, LOCALE_US)
                else -> Country(COUNTRY_US, LOCALE_EN, LOCALE_US)
            }
        }

    // endregion

    // region -- [ Service Implementation ] --

    /**
     * Provisions the [ConfigurationRepository] instance for the application's environment.
     *
     * @param memoryDataSource in-memory [ConfigurationDataSource] implementation.
     * @param diskDataSource device-persistent [ConfigurationDataSource] implementation.
     * @param remoteDataSource remote [ConfigurationDataSource] implementation.
     * @param systemHelper [SystemHelper] implementation.
     * @param setTrackingParameter tracking callback invoked on service events through the repository.
     * @param defaultCountryProvider provider of the default environment [Country].
     * @return [ConfigurationRepository] implementation.
     */
    fun provideConfigurationRepository(
        memoryDataSource: MemoryConfigurationDataSource,
        diskDataSource: DiskConfigurationDataSource,
        remoteDataSource: RemoteConfigurationDataSource,
        systemHelper: SystemHelper,
        setTrackingParameter: (String, String) -> Unit,
        defaultCountryProvider: () -> Country
    ): ConfigurationRepository = DefaultConfigurationRepository(
        memoryDataSource,
        diskDataSource,
        remoteDataSource,
        systemHelper,
        setTrackingParameter,
        defaultCountryProvider
    )

    /**
     * Provisions the [UrlProvider] implementation.
     *
     * @param configurationRepository [ConfigurationRepository] to read from.
     * @param urlGenerator [UrlGenerator] implementation.
     * @return [UrlProvider] implementation.
     */
    fun provideUrlProvider(
        configurationRepository: ConfigurationRepository,
        urlGenerator: UrlGenerator
    ): UrlProvider =
        DefaultUrlProvider(configurationRepository, urlGenerator)

    // endregion

    companion object {
        /**
         * "Brand" type ids
         */
        private const val BRAND_CHEFS_PLATE = "chefsplate"
        // These values are compared against BuildConfigProvider.brand exactly, so a brand string
        // with different casing falls through to the US default.
        private const val BRAND_ZENDEMEX = "zendemex"
        private const val BRAND_EVERY_PLATE = "everyplate"
        // An unknown or new brand string is not an error: the when expression falls back to the US
        // country, so adding a brand here only matters when it needs a different default.
        private const val BRAND_GREEN_CHEF = "greenchef"

        /**
         * "Country" type ids
         */
        private const val COUNTRY_CANADA = "CK"
        // Country ids are passed to Country as they stand and need not be ISO country codes; only
        // the US entry uses a two-letter ISO-style value.
        private const val COUNTRY_AUSTRALIA = "ER"
        private const val COUNTRY_NEW_ZEALAND = "CG"
        // Used both for the ZendeMex brand and for the fallback branch, so changing it alters
        // the default of any unrecognised brand too.
        private const val COUNTRY_US = "US"

        /**
         * Locale type ids
         */
        private const val LOCALE_US = "en-US"
        // Only the Canadian default uses this locale; the third Country argument is en-US for
        // every other brand.
        private const val LOCALE_CA = "en-CA"
        // Every default country shares the plain "en" language value as its second argument.
        private const val LOCALE_EN = "en"
    }
}

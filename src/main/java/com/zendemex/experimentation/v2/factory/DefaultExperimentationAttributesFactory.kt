/*
 * Produces a map of default experimentation attributes: country code and locale, environment,
 * brand and app version. The country comes from the provider lambda on every build call, so a
 * changed country appears in the next map, while the other values come from the build config
 * provider.
 */
package com.zendemex.experimentation.v2.factory

import com.zendemex.buildconfig.BuildConfigProvider
import com.zendemex.data.configuration.model.Country

internal class DefaultExperimentationAttributesFactory(
    private val countryProvider: () -> Country,
    private val buildConfigProvider: BuildConfigProvider,
) {
    fun build(): Map<String, Any> {
        val country = countryProvider()
        return mapOf(
            COUNTRY_KEY to country.code,
            LOCALE_KEY to country.locale,
            ENVIRONMENT_KEY to environment,
            BRAND_KEY to buildConfigProvider.brand,
            APP_VERSION_KEY to buildConfigProvider.versionName,
        )
    }

    /**
     * Production builds report live; every other build reports staging.
     */
    private val environment: String
        get() = if (buildConfigProvider.isProductionBuild) LIVE else STAGING


    private companion object {
        const val ENVIRONMENT_KEY = "environment"
        const val COUNTRY_KEY = "country"
        const val LOCALE_KEY = "locale"
        const val BRAND_KEY = "brand"
        const val APP_VERSION_KEY = "appVersion"

        const val LIVE = "live"
        const val STAGING = "staging"
    }
}

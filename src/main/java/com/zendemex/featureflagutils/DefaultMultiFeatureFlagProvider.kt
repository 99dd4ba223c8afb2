package com.zendemex.featureflagutils

import com.zendemex.featureflag.utils.api.FeatureFlagKeys
import com.zendemex.featureflag.utils.api.MultiFeatureFlagProvider
import com.zendemex.featureflagapi.FeatureFlagProvider

class DefaultMultiFeatureFlagProvider(
    private val countryCodeProvider: () -> String,
    private val rcsFeatureFlagProvider: FeatureFlagProvider,
    private val optimizelyFeatureFlagProvider: FeatureFlagProvider,
) : MultiFeatureFlagProvider {

    /**
     * A flag counts as enabled only when both providers agree. The Optimizely lookup is skipped
     * whenever the RCS key is off.
     */
    override fun isEnabled(featureFlagKeys: FeatureFlagKeys): Boolean {
        val optimizelyFlagKey = formatIfRequired(featureFlagKeys.optimizelyKey)

        return rcsFeatureFlagProvider.isEnabled(featureFlagKeys.rcsKey) &&
            optimizelyFeatureFlagProvider.isEnabled(optimizelyFlagKey)
    }

    /**
     * Formats the optimizelyKey string by inserting the lowercase country code into the placeholder.
     *
     * - If the `optimizelyKey` contains the placeholder `%s`, it formats the String by inserting
     * the country code in lowercase.
     * - If the `optimizelyKey` does not contain the placeholder `%s`, it is returned unchanged.
     *
     */
    private fun formatIfRequired(optimizelyKey: String): String {
        // The country code is read only when the key needs it, so keys without "%s" never call the
        // provider. An example is "promo_%s" with "DE", which gives "promo_de".
        return when {
            "%s" in optimizelyKey -> optimizelyKey.format(countryCodeProvider().lowercase())
            else -> optimizelyKey
        }
    }
}

/*
 * Selects a toggle from the active configuration's features and returns it as Enabled, or as
 * Disabled, by the universal toggle's verdict.
 */
package com.zendemex.data.configuration

import com.zendemex.data.configuration.model.Features
import com.zendemex.experimentation.FeatureToggle
import com.zendemex.experimentation.UniversalToggle

class DefaultFeatureLoader(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : FeatureLoader {

    override operator fun <T : FeatureToggle> invoke(toggleProvider: Features.(Features) -> T): FeatureResult<T> {
        // The selector gets the same Features object as receiver and argument; configuration
        // throws if the country or configuration is not loaded yet.
        val feature = configurationRepository.configuration.features.let { it.toggleProvider(it) }
        return when (isFeatureEnabled(feature)) {
            true -> FeatureResult.Enabled(feature)
            false -> FeatureResult.Disabled
        }
    }

    private fun <T: FeatureToggle> isFeatureEnabled(feature: T): Boolean {
        return universalToggle.isFeatureEnabled(feature)
    }
}

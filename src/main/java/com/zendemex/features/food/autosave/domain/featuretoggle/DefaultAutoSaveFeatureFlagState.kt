/*
 * Reports whether auto save is switched on by passing one key pair, one key for each flag source,
 * to the multi-source provider.
 */
package com.zendemex.features.food.autosave.domain.featuretoggle

import com.zendemex.featureflag.utils.api.FeatureFlagKeys
import com.zendemex.featureflag.utils.api.MultiFeatureFlagProvider
import com.zendemex.food.autosave.api.domain.usecase.AutoSaveFeatureFlagState

class DefaultAutoSaveFeatureFlagState(
    private val multiFeatureFlagProvider: MultiFeatureFlagProvider
) : AutoSaveFeatureFlagState {

    override fun isEnabled(): Boolean {
        return multiFeatureFlagProvider.isEnabled(autoSaveKeys)
    }

    private companion object {
        private val autoSaveKeys = object : FeatureFlagKeys {
            override val rcsKey: String = "autoSave"
            // The %s placeholder is not filled in here. It is left to whatever the provider does
            // with this key.
            override val optimizelyKey: String = "auto_save_%s"
        }
    }
}

/*
 * Declares a single call that takes a selector over Features and returns its FeatureResult.
 */
package com.zendemex.data.configuration

import com.zendemex.data.configuration.model.Features
import com.zendemex.experimentation.FeatureToggle

interface FeatureLoader {
    operator fun <T : FeatureToggle> invoke(toggleProvider: Features.(Features) -> T): FeatureResult<T>
}

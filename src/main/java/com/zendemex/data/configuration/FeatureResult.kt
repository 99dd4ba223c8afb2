package com.zendemex.data.configuration

import com.zendemex.experimentation.FeatureToggle

/**
 * Covariant out T lets the single Disabled object, typed as Nothing, stand in for a result of any
 * toggle type.
 */
sealed class FeatureResult<out T : FeatureToggle> {
    data class Enabled<T : FeatureToggle>(val toggle: T) : FeatureResult<T>()
    object Disabled : FeatureResult<Nothing>()
}

/*
 * Reads a FeatureResult: Enabled counts as on and exposes its toggle, while Disabled counts as off
 * with a null toggle.
 */
package com.zendemex.data.configuration.extension

import com.zendemex.data.configuration.FeatureResult
import com.zendemex.experimentation.FeatureToggle

fun <T : FeatureToggle> FeatureResult<T>.isEnabled(): Boolean {
    return when (this) {
        is FeatureResult.Enabled -> true
        is FeatureResult.Disabled -> false
    }
}

val <T : FeatureToggle> FeatureResult<T>.isEnabled: Boolean
    /**
     * The JvmName avoids a clash, since this getter would otherwise compile to the same
     * isEnabled() signature as the function.
     */
    @JvmName("isEnabledValue") get() = isEnabled()

val <T : FeatureToggle> FeatureResult<T>.featureToggle: T? get() = (this as? FeatureResult.Enabled)?.toggle

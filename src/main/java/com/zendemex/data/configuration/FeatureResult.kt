/*
 * A feature check gives either Enabled with its toggle or the single Disabled object; asBoolean
 * turns a pending result into true only for Enabled.
 */
package com.zendemex.data.configuration

import com.zendemex.experimentation.FeatureToggle
import io.reactivex.rxjava3.core.Single

sealed class FeatureResult<out T : FeatureToggle> {
    data class Enabled<T : FeatureToggle>(val toggle: T) : FeatureResult<T>()
    object Disabled : FeatureResult<Nothing>()
}

fun <T : FeatureToggle> Single<FeatureResult<T>>.asBoolean(): Single<Boolean> = map { it is FeatureResult.Enabled }

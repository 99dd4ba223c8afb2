/*
 * Two experiment variants, each exposing a lowercase string key.
 */
package com.zendemex.domain.preferenceonboarding.experiment

import com.zendemex.experimentation.Variant

enum class PreferenceOnboardingVariation(override val key: String) : Variant {
    CONTROL("control"),
    VARIATION("variation")
}

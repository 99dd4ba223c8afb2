package com.zendemex.features.food.autosave.onboarding.di

import com.zendemex.food.autosave.onboarding.api.AutoSaveOnboardFeature

/**
 * Supplies the onboarding feature, whose callback body is empty.
 */
class AutoSaveOnboardFeatureModule {

    // Onboarding is a no-op here: the callback is never invoked.
    fun providesAutoSaveOnboardFeature(): AutoSaveOnboardFeature = object : AutoSaveOnboardFeature {
        override fun start(onCTAClicked: () -> Unit) {
        }
    }
}

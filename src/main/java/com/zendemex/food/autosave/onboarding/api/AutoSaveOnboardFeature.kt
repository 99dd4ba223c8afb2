package com.zendemex.food.autosave.onboarding.api

/**
 *  Auto save onboard flow interactions
 *
 */
interface AutoSaveOnboardFeature {

    /**
     * Starts the AutoSave onboarding flow
     *
     * @param onCTAClicked: Action to be invoked when the cta is clicked for the onboarding bottom sheet
     */
    fun start(onCTAClicked: () -> Unit)
}

/*
 * Wraps the current LandingModel; EMPTY starts from the loading model.
 */
package com.zendemex.features.seasonalbox.ui.model

internal data class LandingState(val landingModel: LandingModel) {
    companion object {
        val EMPTY = LandingState(LandingModel.EMPTY)
    }
}

/*
 * MVI state wrapping one slider UI model; EMPTY starts from the model's own EMPTY default.
 */
package com.zendemex.features.legacy.features.helloshare.ui

import com.zendemex.base.presentation.mvi.State

data class HelloShareSliderState(val uiModel: HelloShareSliderUiModel) : State {
    companion object {
        val EMPTY = HelloShareSliderState(HelloShareSliderUiModel.EMPTY)
    }
}

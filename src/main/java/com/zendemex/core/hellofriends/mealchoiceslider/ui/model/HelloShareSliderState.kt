/*
 * Holds the slider UI model as MVI state, with EMPTY built on the empty UI model.
 */
package com.zendemex.core.hellofriends.mealchoiceslider.ui.model

import com.zendemex.support.mvi.State

data class HelloShareSliderState(
    val uiModel: HelloShareSliderUiModel,
) : State {

    companion object {
        val EMPTY: HelloShareSliderState = HelloShareSliderState(uiModel = HelloShareSliderUiModel.EMPTY)
    }
}

/*
 * Holds a snapshot of the toolbar's display state: its UI model, whether the progress bar shows,
 * and a slider model wrapped in SingleEvent.
 */
package com.zendemex.features.legacy.features.editmodetoolbar.ui.model

import com.zendemex.core.hellofriends.mealchoiceslider.ui.model.HelloShareSliderUiModel
import com.zendemex.features.legacy.features.helloshare.utils.SingleEvent
import com.zendemex.base.presentation.mvi.State

data class EditableMenuToolbarState(
    val uiModel: EditModeToolbarUiModel,
    val showProgressBar: Boolean,
    val helloShareSliderUiModel: SingleEvent<HelloShareSliderUiModel>
) : State {
    companion object {
        /**
         * EMPTY is one shared instance, so every state derived from it with copy keeps the same
         * SingleEvent until that field is replaced.
         */
        val EMPTY = EditableMenuToolbarState(
            uiModel = EditModeToolbarUiModel.EMPTY,
            showProgressBar = false,
            helloShareSliderUiModel = SingleEvent(HelloShareSliderUiModel.EMPTY)
        )
    }
}

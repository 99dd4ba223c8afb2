/*
 * Lists the UI events for saving a selection: confirm and skip clicks for a week, and the display
 * and completion of the age verification and box downgrade prompts.
 */
package com.zendemex.features.browsebycategories.ui.feature.saveselection.model

import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseUiEvent
import com.zendemex.food.menu.api.WeekId

sealed class SaveSelectionUiEvent : BrowseUiEvent() {
    data class ConfirmOrderClick(val weekId: WeekId) : SaveSelectionUiEvent()

    data class SkipClick(val weekId: WeekId) : SaveSelectionUiEvent()

    /**
     * Displayed carries no week, while Verified, like Confirmed below, carries the WeekId it
     * applies to.
     */
    sealed class AgeVerification : SaveSelectionUiEvent() {
        data object Displayed : AgeVerification()

        data class Verified(val weekId: WeekId) : AgeVerification()
    }

    sealed class BoxDowngrade : SaveSelectionUiEvent() {
        data object ConfirmationDisplayed : BoxDowngrade()

        data class Confirmed(val weekId: WeekId) : BoxDowngrade()
    }
}

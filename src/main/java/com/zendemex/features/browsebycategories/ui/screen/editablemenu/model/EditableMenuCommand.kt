/*
 * Sealed set of BrowseCommand values for the editable menu screen, which loads a week's data and
 * groups the exit steps under ExitPage.
 */
package com.zendemex.features.browsebycategories.ui.screen.editablemenu.model

import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseCommand
import com.zendemex.food.menu.api.WeekId

sealed class EditableMenuCommand : BrowseCommand {

    data class LoadInitialData(
        val weekId: WeekId,
    ) : EditableMenuCommand()

    sealed class ExitPage : EditableMenuCommand() {
        internal object ShowConfirmationDialog : ExitPage()

        /**
         * Carries the WeekId of the week whose selection is discarded.
         */
        internal data class DiscardSelection(
            val weekId: WeekId,
        ) : ExitPage()
    }
}

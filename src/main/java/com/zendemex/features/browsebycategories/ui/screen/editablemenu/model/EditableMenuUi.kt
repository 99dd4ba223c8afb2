/*
 * Defines the UI events of the editable menu screen as BrowseUiEvent subtypes: Init carries the
 * WeekId, the ExitPage group covers showing the exit confirmation, keeping editing or discarding a
 * week's selection, and one event dismisses the feedback bar.
 */
package com.zendemex.features.browsebycategories.ui.screen.editablemenu.model

import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseUiEvent
import com.zendemex.food.menu.api.WeekId

internal sealed class EditableMenuUi : BrowseUiEvent() {
    internal data class Init(val weekId: WeekId) : EditableMenuUi()

    sealed class ExitPage : EditableMenuUi() {
        internal object ShowConfirmation : ExitPage()
        internal object KeepEditing : ExitPage()
        internal data class DiscardSelection(
            val weekId: WeekId,
        ) : ExitPage()
    }

    internal data object OnDismissFeedbackBar : EditableMenuUi()
}

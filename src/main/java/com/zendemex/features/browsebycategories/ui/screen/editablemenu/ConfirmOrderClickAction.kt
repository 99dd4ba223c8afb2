/*
 * Sends a confirm-order click event, built from the fragment's current week id, to the fragment's
 * screen as a save-selection UI event.
 */
package com.zendemex.features.browsebycategories.ui.screen.editablemenu

import com.zendemex.features.browsebycategories.ui.feature.saveselection.model.SaveSelectionUiEvent

internal class ConfirmOrderClickAction(
    private val fragment: EditableMenuFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.composeTeaScreen.accept(
            SaveSelectionUiEvent.ConfirmOrderClick(
                fragment.weekId,
            ),
        )
    }
}

/*
 * Handles the discard choice on the exit page by sending DiscardSelection to composeTeaScreen,
 * tagged with the fragment's weekId.
 */
package com.zendemex.features.browsebycategories.ui.screen.editablemenu

import com.zendemex.features.browsebycategories.ui.screen.editablemenu.model.EditableMenuUi

internal class DiscardSelectionAction(private val fragment: EditableMenuFragment) : () -> Unit {
    override fun invoke() {
        // weekId is read from the fragment on each click, not captured when the action is built.
        fragment.composeTeaScreen.accept(EditableMenuUi.ExitPage.DiscardSelection(fragment.weekId))
    }
}

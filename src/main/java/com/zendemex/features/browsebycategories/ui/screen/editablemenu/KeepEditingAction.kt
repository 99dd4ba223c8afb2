/*
 * Handles the keep-editing choice on the exit page by sending KeepEditing to the fragment's
 * composeTeaScreen; unlike discarding, no week id is attached.
 */
package com.zendemex.features.browsebycategories.ui.screen.editablemenu

import com.zendemex.features.browsebycategories.ui.screen.editablemenu.model.EditableMenuUi

internal class KeepEditingAction(private val fragment: EditableMenuFragment) : () -> Unit {
    override fun invoke() {
        fragment.composeTeaScreen.accept(EditableMenuUi.ExitPage.KeepEditing)
    }
}

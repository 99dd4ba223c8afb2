/*
 * Asks the fragment's screen to show the exit-page confirmation instead of leaving at once. No
 * week id is sent.
 */
package com.zendemex.features.browsebycategories.ui.screen.editablemenu

import com.zendemex.features.browsebycategories.ui.screen.editablemenu.model.EditableMenuUi

internal class ExitPageConfirmationAction(
    private val fragment: EditableMenuFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.composeTeaScreen.accept(
            EditableMenuUi.ExitPage.ShowConfirmation,
        )
    }
}

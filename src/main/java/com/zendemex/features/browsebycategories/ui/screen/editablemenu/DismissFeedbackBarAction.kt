/*
 * Sends the dismiss-feedback-bar event to the fragment's screen. The event takes no arguments and
 * no week id.
 */
package com.zendemex.features.browsebycategories.ui.screen.editablemenu

import com.zendemex.features.browsebycategories.ui.screen.editablemenu.model.EditableMenuUi

internal class DismissFeedbackBarAction(
    private val fragment: EditableMenuFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.composeTeaScreen.accept(EditableMenuUi.OnDismissFeedbackBar)
    }
}

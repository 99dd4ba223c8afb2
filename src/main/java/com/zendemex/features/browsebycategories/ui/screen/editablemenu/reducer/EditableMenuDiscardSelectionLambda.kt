/*
 * Wraps the DiscardSelection exit as a function object that adds one command to an
 * OperationsBuilder. The constructor accepts any EditableMenuUi, but only
 * ExitPage.DiscardSelection works.
 */
package com.zendemex.features.browsebycategories.ui.screen.editablemenu.reducer

import com.zendemex.features.browsebycategories.ui.screen.editablemenu.model.EditableMenuCommand
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.model.EditableMenuUi
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder

internal class EditableMenuDiscardSelectionLambda(event: EditableMenuUi) : Function1<OperationsBuilder<EditableMenuCommand>, Unit> {
    private val event = event
    override fun invoke(builder: OperationsBuilder<EditableMenuCommand>) {
        // The cast throws ClassCastException for any other event type, and it is checked only when
        // the function is invoked.
        with(builder) {
            +EditableMenuCommand.ExitPage.DiscardSelection((event as EditableMenuUi.ExitPage.DiscardSelection).weekId)
        }
    }
}

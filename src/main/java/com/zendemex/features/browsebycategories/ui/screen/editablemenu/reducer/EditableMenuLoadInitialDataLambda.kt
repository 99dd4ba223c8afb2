/*
 * Wraps the initial load as a function object that adds a LoadInitialData command to an
 * OperationsBuilder. The event must be EditableMenuUi.Init.
 */
package com.zendemex.features.browsebycategories.ui.screen.editablemenu.reducer

import com.zendemex.features.browsebycategories.ui.screen.editablemenu.model.EditableMenuCommand
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.model.EditableMenuUi
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder

internal class EditableMenuLoadInitialDataLambda(event: EditableMenuUi) : Function1<OperationsBuilder<EditableMenuCommand>, Unit> {
    private val event = event
    override fun invoke(builder: OperationsBuilder<EditableMenuCommand>) {
        // Any other event type fails the cast with ClassCastException at invoke time, not at
        // construction.
        with(builder) {
            +EditableMenuCommand.LoadInitialData((event as EditableMenuUi.Init).weekId)
        }
    }
}

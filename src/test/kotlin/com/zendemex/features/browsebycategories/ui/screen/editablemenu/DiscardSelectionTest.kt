package com.zendemex.features.browsebycategories.ui.screen.editablemenu

import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.model.EditableMenuCommand
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.model.EditableMenuUi
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.reducer.EditableMenuUiReducer
import com.zendemex.food.menu.api.WeekId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Browse by categories, root page: "discard" in the discard confirmation drops the week's changes and leaves the
 * page (its exit effect finishes the browse activity), as My menu leaves its edit mode.
 */
class DiscardSelectionTest {

    @Test
    fun `discarding the selection drops the changes and leaves the page`() {
        val weekId = WeekId(id = "2027-W02", subscriptionId = "sub-ana")
        var state = BrowseState.EMPTY
        val commands = OperationsBuilder<EditableMenuCommand>()
        EditableMenuUiReducer().reduce(
            EditableMenuUi.ExitPage.DiscardSelection(weekId),
            { state },
            { state = it(state) },
            { commands.it() },
        )
        assertTrue(state.shouldExit)
        assertEquals(listOf(EditableMenuCommand.ExitPage.DiscardSelection(weekId)), commands.build())
    }
}

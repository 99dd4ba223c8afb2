/*
 * Lets callers obtain the screen's store without holding the fragment. Each invoke delegates to
 * EditableMenuFragment.createStore(), which returns a BaseStore typed over BrowseEvent,
 * BrowseState and BrowseCommand, with Unit in the third slot.
 */
package com.zendemex.features.browsebycategories.ui.screen.editablemenu

import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseCommand
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseEvent
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.base.presentation.tea.store.BaseStore

internal class ComposeTeaScreenStoreFactory(
    private val fragment: EditableMenuFragment
) : () -> BaseStore<BrowseEvent, BrowseState, Unit, BrowseCommand> {

    /**
     * The store is not built here, so the fragment must be able to create it by the time this
     * factory is invoked.
     */
    override fun invoke(): BaseStore<BrowseEvent, BrowseState, Unit, BrowseCommand> =
        fragment.createStore()
}

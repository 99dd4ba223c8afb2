/*
 * Supplies the screen's store on demand. Each call delegates to the fragment's createStore.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorypage

import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseCommand
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseEvent
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.base.presentation.tea.store.BaseStore

class CreateStoreFunction(private val fragment: ParentCategoryFragment) : () -> BaseStore<BrowseEvent, BrowseState, Unit, BrowseCommand> {
    /**
     * Nothing is cached here, so every invoke asks the fragment again. Whether that builds a new
     * store is up to createStore.
     */
    override fun invoke(): BaseStore<BrowseEvent, BrowseState, Unit, BrowseCommand> = fragment.createStore()
}

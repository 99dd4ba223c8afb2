package com.zendemex.features.browsebycategories.ui.screen.editablemenu

import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseUiEvent

/**
 * Asks the editable menu to sync the saved meal selection with the network.
 */
internal sealed class SaveMealNetworkUiEvent : BrowseUiEvent() {
    data object Sync : SaveMealNetworkUiEvent()
}

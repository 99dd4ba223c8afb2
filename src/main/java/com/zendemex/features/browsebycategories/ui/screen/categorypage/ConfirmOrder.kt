package com.zendemex.features.browsebycategories.ui.screen.categorypage

import com.zendemex.features.browsebycategories.ui.screen.SharedScreenAction

/**
 * The confirm order step; its screen action asks the page to open the order summary for editing.
 */
object ConfirmOrder {
    sealed interface ScreenAction : SharedScreenAction {
        data object NavigateToEditOrderScreen : ScreenAction
    }
}

package com.zendemex.features.browsebycategories.ui.screen.categorypage

import com.zendemex.features.browsebycategories.ui.screen.SharedScreenAction

/**
 * The dialog shown when a category page fails to load; the page either closes or loads again.
 */
object CoreUiBrowseCategoryLoadingFailedDialog {
    sealed interface ScreenAction : SharedScreenAction {
        data object OnDismissLoadingErrorDialog : ScreenAction
        data object OnTryAgainButtonClick : ScreenAction
    }
}

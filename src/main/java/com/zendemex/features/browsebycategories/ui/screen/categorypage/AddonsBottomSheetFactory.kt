package com.zendemex.features.browsebycategories.ui.screen.categorypage

import com.zendemex.features.browsebycategories.ui.screen.SharedScreenAction

/**
 * The addons bottom sheet; its screen actions ask the page to open the cross-selling step.
 */
object AddonsBottomSheetFactory {
    sealed interface ScreenAction : SharedScreenAction {
        data object NavigateToCrossSelling : ScreenAction
        data object NavigateToCrossSellingFullPage : ScreenAction
    }
}

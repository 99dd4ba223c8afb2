package com.zendemex.features.browsebycategories.ui.screen

/**
 * An action that the shared screen delegates hand back to the screen; each screen reacts only to
 * the actions it knows.
 */
interface SharedScreenAction {
    data object Sync : SharedScreenAction
    data object OpenCrossSellingFullPage : SharedScreenAction
    data object ResetXGMOnboarding : SharedScreenAction
}

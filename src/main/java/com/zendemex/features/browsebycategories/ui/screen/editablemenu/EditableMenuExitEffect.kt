package com.zendemex.features.browsebycategories.ui.screen.editablemenu

import androidx.compose.runtime.State
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState

// Closes the fragment with the browse result once the state asks to exit.
internal suspend fun EditableMenuFragment.closeFragmentOnExit(
    stateDelegate: State<BrowseState>,
) {
    // Both shouldExit and a non-null result are needed; with a null result nothing closes even
    // when exit is requested.
    if (stateDelegate.value.shouldExit) {
        stateDelegate.value.result?.let { result ->
            closeFragment(result)
        }
    }
}

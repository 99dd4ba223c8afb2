package com.zendemex.features.browsebycategories.ui.screen.editablemenu

// Callback that intentionally does nothing.
internal object NoOpAction : () -> Unit {
    /**
     * Used where a callback is required but the action has nothing to do.
     */
    override fun invoke() { }
}

package com.zendemex.features.legacy.util

/**
 * All screens that should be tracked, should implement this interface.
 * The method [openScreen] will be called after each view open
 */
interface TrackableScreen {
    /**
     * Called again each time the view opens, not only the first time.
     */
    fun openScreen()
}

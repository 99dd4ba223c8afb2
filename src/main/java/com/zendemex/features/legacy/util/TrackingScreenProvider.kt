package com.zendemex.features.legacy.util

/**
 * Screens that need their own Analytics, should implement this interface
 */
interface TrackingScreenProvider {
    /**
     * String that represents this screen.
     *
     * @return screen name
     */
    fun getScreenName(): String?
}

package com.zendemex.tracking

import com.zendemex.tracking.provider.ScreenNameProvider

interface ScreenNameTracker : ScreenNameProvider {
    /**
     * parameters is null by default, meaning the event is sent with no extra parameters.
     */
    fun sendOpenScreenEvent(screenName: String, parameters: Map<String, String>? = null)
}

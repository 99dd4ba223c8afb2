package com.zendemex.tracking

import com.zendemex.data.customer.AdvertisingIdProvider
import com.zendemex.tracking.provider.ScreenNameProvider

interface ScreenNameTracker : ScreenNameProvider {

    val sharedScreenStorage: SharedScreenStorage? get() = null
    val advertisingIdProvider: AdvertisingIdProvider? get() = null

    // The older helpers pass TrackingAppVersionProvider of this package, DefaultScreenNameTracker
    // the one of tracking.provider.
    val appVersionProvider: Any? get() = null

    override val screenName: String get() = sharedScreenStorage?.currentActiveScreenName.orEmpty()

    /**
     * parameters is null by default, meaning the event is sent with no extra parameters.
     */
    fun sendOpenScreenEvent(screenName: String, parameters: Map<String, String>? = null) {
        sharedScreenStorage?.currentActiveScreenName = screenName
    }
}

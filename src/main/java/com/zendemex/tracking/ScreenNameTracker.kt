/*
 * sendOpenScreenEvent stores the name in the optional shared storage and screenName reads it back.
 * When no storage is supplied, nothing is stored and screenName is an empty string.
 */
package com.zendemex.tracking

import com.zendemex.data.customer.AdvertisingIdProvider
import com.zendemex.tracking.provider.ScreenNameProvider
import com.zendemex.tracking.provider.TrackingAppVersionProvider

interface ScreenNameTracker : ScreenNameProvider {

    val sharedScreenStorage: SharedScreenStorage? get() = null
    val advertisingIdProvider: AdvertisingIdProvider? get() = null

    val appVersionProvider: TrackingAppVersionProvider? get() = null

    override val screenName: String get() = sharedScreenStorage?.currentActiveScreenName.orEmpty()

    fun sendOpenScreenEvent(screenName: String, parameters: Map<String, String>? = null) {
        sharedScreenStorage?.currentActiveScreenName = screenName
    }
}

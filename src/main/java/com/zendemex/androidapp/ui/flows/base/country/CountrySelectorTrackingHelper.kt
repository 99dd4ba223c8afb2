/*
 * Sends screen-open tracking events for the country selector through ScreenNameTracker, supplying
 * the screen storage, advertising id and app version providers that it requires.
 */
package com.zendemex.androidapp.ui.flows.base.country

import com.zendemex.data.customer.AdvertisingIdProvider
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.SharedScreenStorage
import com.zendemex.tracking.TrackingAppVersionProvider

/**
 * Helper class responsible for sending tracking events for the country selector.
 */
class CountrySelectorTrackingHelper(
    override val sharedScreenStorage: SharedScreenStorage,
    override val advertisingIdProvider: AdvertisingIdProvider,
    override val appVersionProvider: TrackingAppVersionProvider
) : ScreenNameTracker {

    /**
     * Only delegates to the ScreenNameTracker implementation and adds no behaviour of its own.
     */
    override fun sendOpenScreenEvent(screenName: String, arguments: Map<String, String>?) {
        super.sendOpenScreenEvent(screenName, arguments)
    }
}

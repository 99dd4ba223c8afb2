/*
 * Reports that the shop landing screen was opened by passing the fixed screen name "Plans" to the
 * ScreenNameTracker open-screen event, supplying the three providers that interface declares.
 */
package com.zendemex.androidapp.ui.flows.main.shop.landing

import com.zendemex.data.customer.AdvertisingIdProvider
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.SharedScreenStorage
import com.zendemex.tracking.TrackingAppVersionProvider

class ShopLandingTrackingHelper(
    override val sharedScreenStorage: SharedScreenStorage,
    override val advertisingIdProvider: AdvertisingIdProvider,
    override val appVersionProvider: TrackingAppVersionProvider
) : ScreenNameTracker {

    fun openScreen() {
        sendOpenScreenEvent("Plans")
    }
}

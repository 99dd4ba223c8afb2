/*
 * Implements ScreenNameTracker by supplying the three providers it declares, and openScreen sends
 * an open-screen event under the fixed screen name "Plans".
 */
package com.zendemex.androidapp.ui.flows.main.shop.plans

import com.zendemex.data.customer.AdvertisingIdProvider
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.SharedScreenStorage
import com.zendemex.tracking.TrackingAppVersionProvider

class PlansRevampTrackingHelper(
    override val sharedScreenStorage: SharedScreenStorage,
    override val advertisingIdProvider: AdvertisingIdProvider,
    override val appVersionProvider: TrackingAppVersionProvider
) : ScreenNameTracker {

    fun openScreen() {
        sendOpenScreenEvent("Plans")
    }
}

/*
 * Supplies the storage, advertising-id and app-version providers that ScreenNameTracker declares,
 * so the presenter can send screen-open events through that interface.
 */
package com.zendemex.androidapp.ui.flows.main.country

import com.zendemex.data.customer.AdvertisingIdProvider
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.SharedScreenStorage
import com.zendemex.tracking.TrackingAppVersionProvider

class CountrySelectorTrackingHelper(
    override val sharedScreenStorage: SharedScreenStorage,
    override val advertisingIdProvider: AdvertisingIdProvider,
    override val appVersionProvider: TrackingAppVersionProvider
) : ScreenNameTracker {

    companion object
}

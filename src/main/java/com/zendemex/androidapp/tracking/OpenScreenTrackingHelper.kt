package com.zendemex.androidapp.tracking

import com.zendemex.androidapp.platform.tracking.SharedScreenStorage
import com.zendemex.data.customer.AdvertisingIdProvider

/**
 * Screen tracking helper class. Supplies [SharedScreenStorage] and [AdvertisingIdProvider]
 * to the default open screen tracking of [ScreenNameTracker].
 */
class OpenScreenTrackingHelper(
    override val sharedScreenStorage: SharedScreenStorage,
    override val advertisingIdProvider: AdvertisingIdProvider
) : ScreenNameTracker

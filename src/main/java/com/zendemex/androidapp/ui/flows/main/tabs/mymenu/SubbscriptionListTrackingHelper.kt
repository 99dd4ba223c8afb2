/*
 * Supplies the shared screen storage, advertising ID provider and app version provider that
 * ScreenNameTracker requires, and adds no logic of its own.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.mymenu

import com.zendemex.data.customer.AdvertisingIdProvider
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.SharedScreenStorage
import com.zendemex.tracking.TrackingAppVersionProvider

internal class SubbscriptionListTrackingHelper constructor(
    override val sharedScreenStorage: SharedScreenStorage,
    override val advertisingIdProvider: AdvertisingIdProvider,
    override val appVersionProvider: TrackingAppVersionProvider
) : ScreenNameTracker

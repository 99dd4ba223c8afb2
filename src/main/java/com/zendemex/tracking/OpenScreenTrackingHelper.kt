/*
 * Supplies the three dependencies ScreenNameTracker declares; the class has no body of its own.
 */
package com.zendemex.tracking

import com.zendemex.data.customer.AdvertisingIdProvider

class OpenScreenTrackingHelper(
	override val sharedScreenStorage: SharedScreenStorage,
	override val advertisingIdProvider: AdvertisingIdProvider,
	override val appVersionProvider: TrackingAppVersionProvider
) : ScreenNameTracker

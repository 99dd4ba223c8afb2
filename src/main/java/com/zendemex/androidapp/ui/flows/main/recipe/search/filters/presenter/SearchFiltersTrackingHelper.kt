/*
 * Exposes the screen storage, advertising id provider and app version provider as the overridden
 * properties that ScreenNameTracker declares, and adds no behaviour of its own.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.search.filters.presenter

import com.zendemex.data.customer.AdvertisingIdProvider
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.SharedScreenStorage
import com.zendemex.tracking.TrackingAppVersionProvider

class SearchFiltersTrackingHelper(
    override val sharedScreenStorage: SharedScreenStorage,
    override val advertisingIdProvider: AdvertisingIdProvider,
    override val appVersionProvider: TrackingAppVersionProvider,
) : ScreenNameTracker

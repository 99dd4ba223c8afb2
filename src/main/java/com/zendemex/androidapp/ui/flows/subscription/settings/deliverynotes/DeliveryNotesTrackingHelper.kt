/*
 * Declares the screen-name tracking helper for the delivery notes settings screen, giving
 * ScreenNameTracker the storage and advertising-id provider it asks implementers for.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.deliverynotes

import com.zendemex.androidapp.platform.tracking.SharedScreenStorage
import com.zendemex.androidapp.platform.util.AdvertisingIdProvider
import com.zendemex.androidapp.tracking.ScreenNameTracker

class DeliveryNotesTrackingHelper(
    override val sharedScreenStorage: SharedScreenStorage,
    override val advertisingIdProvider: AdvertisingIdProvider
) : ScreenNameTracker {

    /**
     * Only forwards to the interface's default implementation, so calls behave exactly as
     * ScreenNameTracker's own sendOpenScreenEvent.
     */
    override fun sendOpenScreenEvent(screenName: String, params: Map<String, String>?) = super.sendOpenScreenEvent(screenName, params)

}

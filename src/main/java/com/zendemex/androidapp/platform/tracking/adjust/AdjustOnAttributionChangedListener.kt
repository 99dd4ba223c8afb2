/*
 * Copies each Adjust attribution update onto the current Braze user's attribution data, using the
 * network, campaign, ad group and creative fields. If there is no current user, the update is
 * skipped.
 */
package com.zendemex.androidapp.platform.tracking.adjust

import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener
import com.appboy.Appboy
import com.appboy.models.outgoing.AttributionData

class AdjustOnAttributionChangedListener(private val appboy: Appboy) : OnAttributionChangedListener {

    override fun onAttributionChanged(attribution: AdjustAttribution) {
        appboy.currentUser?.setAttributionData(
            AttributionData(
                attribution.network,
                attribution.campaign,
                attribution.adgroup,
                attribution.creative
            )
        )
    }
}

/*
 * Handles the tell-me-more tap on a product page: it sends the tracking event first, then asks the
 * attached view, if there is one, to open the description for that family handle.
 */
package com.zendemex.androidapp.ui.flows.seasonal.landing.pager

import com.zendemex.androidapp.ui.flows.seasonal.SeasonalTrackingHelper
import com.zendemex.legacy.presentation.BasePresenter

class SeasonalLandingProductPresenter(
    private val trackingHelper: SeasonalTrackingHelper
) : BasePresenter<SeasonalLandingProductContract.View>() {

    fun onTellMeMoreClicked(familyHandle: String) {
        trackingHelper.sendTellMeMoreEvent(familyHandle)
        view?.openDescription(familyHandle)
    }
}

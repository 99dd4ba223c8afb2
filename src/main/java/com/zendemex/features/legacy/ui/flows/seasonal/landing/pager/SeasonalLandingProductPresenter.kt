/*
 * Handles a landing product's tell-me-more click. It records a tracking event for the family
 * handle, then asks the attached view, if there is one, to open that family's description.
 */
package com.zendemex.features.legacy.ui.flows.seasonal.landing.pager

import com.zendemex.features.legacy.ui.flows.seasonal.SeasonalTrackingHelper
import com.zendemex.legacy.mvp.BasePresenter
import javax.inject.Inject

class SeasonalLandingProductPresenter @Inject constructor(
    private val trackingHelper: SeasonalTrackingHelper
) : BasePresenter<SeasonalLandingProductContract.View>() {

    fun onTellMeMoreClicked(familyHandle: String) {
        trackingHelper.sendTellMeMoreEvent(familyHandle)
        view?.openDescription(familyHandle)
    }
}

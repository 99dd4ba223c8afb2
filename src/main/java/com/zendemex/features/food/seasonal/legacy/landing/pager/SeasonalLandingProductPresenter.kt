/*
 * Handles the page's "tell me more" tap. It records a tracking event with the family handle, then
 * asks the view, if one is attached, to open the description.
 */
package com.zendemex.features.food.seasonal.legacy.landing.pager

import com.zendemex.features.food.seasonal.legacy.SeasonalTrackingHelper
import com.zendemex.legacy.mvp.BasePresenter

class SeasonalLandingProductPresenter(
    private val trackingHelper: SeasonalTrackingHelper
) : BasePresenter<SeasonalLandingProductContract.View>() {

    fun onTellMeMoreClicked(familyHandle: String) {
        trackingHelper.sendTellMeMoreEvent(familyHandle)
        view?.openDescription(familyHandle)
    }
}

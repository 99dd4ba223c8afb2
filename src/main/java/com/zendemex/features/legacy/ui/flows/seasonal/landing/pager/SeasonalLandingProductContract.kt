/*
 * Declares the one view callback, which opens a product family's description.
 */
package com.zendemex.features.legacy.ui.flows.seasonal.landing.pager

import com.zendemex.legacy.mvp.MvpView

interface SeasonalLandingProductContract {
    interface View : MvpView {
        fun openDescription(productFamilyHandle: String)
    }
}

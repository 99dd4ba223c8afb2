/*
 * Declares the single callback a product page view implements: opening a product family's
 * description.
 */
package com.zendemex.features.food.seasonal.legacy.landing.pager

import com.zendemex.legacy.mvp.MvpView

interface SeasonalLandingProductContract {

    interface View : MvpView {

        fun openDescription(productFamilyHandle: String)
    }
}

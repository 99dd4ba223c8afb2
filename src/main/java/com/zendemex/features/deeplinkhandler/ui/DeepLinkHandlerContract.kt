/*
 * Screen actions the deep link presenter can request: the launch screen with or without a URL,
 * route navigation, or an in-app review.
 */
package com.zendemex.features.deeplinkhandler.ui

import com.zendemex.legacy.mvp.MvpView
import com.zendemex.navigation.Route

interface DeepLinkHandlerContract {
    interface View : MvpView {
        fun openLaunchScreen()

        fun openLaunchScreenUsingUrl(url: String)

        fun navigateTo(route: Route)

        fun showInAppReview()
    }
}

/*
 * Declares the navigation callbacks that DeepLinkHandlerPresenter calls on the deep-link activity.
 */
package com.zendemex.features.legacy.features.deeplink.ui

import com.zendemex.features.legacy.features.deeplink.domain.model.NextScreen
import com.zendemex.legacy.mvp.MvpView

interface DeepLinkHandlerContract {

    interface View : MvpView {
        fun openLaunchScreen()
        fun openLaunchScreenUsingUrl(url: String)
        fun openNextScreen(nextScreen: NextScreen)
        fun showInAppReview()
    }
}

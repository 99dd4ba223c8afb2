/*
 * Declares the view side of the shop purchase screen as an MVP contract. Whatever drives it loads
 * and scripts the web checkout through loadUrl, initWebClient and runJavaScript. It also switches
 * between default, offline and progress states, and starts social logins or navigation away from
 * checkout.
 */
package com.zendemex.features.legacy.ui.flows.main.shop.purchase

import com.zendemex.legacy.mvp.UIView

interface ShopPurchaseContract {

    interface View : UIView {

        /**
         * The css and accessToken arguments are optional and may be null.
         */
        fun loadUrl(url: String, css: String?, accessToken: String?)

        fun showDefaultState()

        fun showNoInternetState()

        fun initWebClient(clearCookies: Boolean)

        fun onNoFacebookAccountFound()

        fun showFacebookLogin()

        fun resetFacebookSession()

        fun showGoogleLogin()

        fun navigateToHome()

        fun returnToShop()

        fun navigateToMyMenu(url: String)

        fun openScreenWithUrl(url: String)

        fun openApp(url: String)

        fun showNotificationOptIn()

        fun showProgressView()

        fun hideProgressView()

        fun showCancelCheckoutDialog()

        fun runJavaScript(script: String)

        fun openSeasonalPostPurchase(deliveryDate: String, productHandle: String)
    }
}

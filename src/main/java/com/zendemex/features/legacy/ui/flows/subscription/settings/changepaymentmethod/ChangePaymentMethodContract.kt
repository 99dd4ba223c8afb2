/*
 * Defines what the change-payment-method presenter may ask of its screen: load a page with a
 * token, run script, show the offline state, open native payment or top-up routes, reload, or
 * finish with or without a subscription id. ChangePaymentMethodActivity implements it.
 */
package com.zendemex.features.legacy.ui.flows.subscription.settings.changepaymentmethod

import com.zendemex.legacy.mvp.ProgressLoad
import com.zendemex.legacy.mvp.UIView
import com.zendemex.route.TopUpWalletRoute

interface ChangePaymentMethodContract {
    /**
     * Contract for ChangePaymentMethodView
     */
    interface View : UIView, ProgressLoad {

        fun loadUrlWithAccessToken(url: String, accessToken: String)

        fun isNoInternetConnectionShown(): Boolean

        fun showNoInternetState()

        fun runJavaScript(script: String)

        fun closeWithSuccessCode(subscriptionId: String)

        fun close()

        fun enableWebViewDebugging(enabled: Boolean)

        fun navigateToNativePaymentMethods(subscriptionId: String)

        fun navigateToTopUp(destination: TopUpWalletRoute.Destination)

        fun reloadWebView()
    }
}

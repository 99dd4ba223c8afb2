/*
 * Turns a reactivation web view route into an Intent for SubscriptionReactivationActivity and
 * starts it from the given context. Each route field is copied into ReactivationWebViewParams.
 * redirectToVoucherAnchor is carried as the voucher discoverability flag, and the deep-link flag
 * is passed through unchanged.
 */
package com.zendemex.features.reactivationwebview.navigation

import android.content.Context
import com.zendemex.features.reactivationwebview.ui.model.ReactivationWebViewParams
import com.zendemex.features.reactivationwebview.ui.view.SubscriptionReactivationActivity
import com.zendemex.navigation.navigator.ContextRouteNavigator
import com.zendemex.route.ReactivationWebViewRoute

/**
 * Opens the reactivation web view with the route's fields; the entry point is passed by its label.
 */
internal class ReactivationWebViewNavigator : ContextRouteNavigator<ReactivationWebViewRoute> {

    override fun navigate(route: ReactivationWebViewRoute, context: Context) {
        // The intent is built and started in one step, so nothing is returned to the caller. The
        // context passed in is the one the activity is launched from.
        context.startActivity(
            SubscriptionReactivationActivity.createIntent(
                context = context,
                reactivationWebViewParams = ReactivationWebViewParams(
                    subscriptionId = route.subscriptionId,
                    screenEntryPoint = route.screenEntryPoint.label,
                    utmCampaign = route.utmCampaign,
                    mealSize = route.mealSize,
                    dmGifts = route.dmGifts,
                    dm = route.dm,
                    dmDollars = route.dmDollars,
                    isVoucherDiscoverabilityEnabled = route.redirectToVoucherAnchor,
                    isOpenedThroughDeepLink = route.isOpenedThroughDeepLink
                )
            )
        )
    }
}

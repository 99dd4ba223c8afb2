/*
 * Turns a reactivation route into the parameters the reactivation screen needs and shows that
 * screen through the given fragment manager. The route's success callback is passed along as the
 * result listener.
 */
package com.zendemex.features.reactivationwebview.navigation

import androidx.fragment.app.FragmentManager
import com.zendemex.features.reactivationwebview.ui.model.ReactivationWebViewParams
import com.zendemex.features.reactivationwebview.ui.view.SubscriptionReactivationActivity
import com.zendemex.navigation.navigator.FragmentRouteNavigator
import com.zendemex.route.ReactivationRoute

internal class ReactivationRouteNavigator :
    FragmentRouteNavigator<ReactivationRoute> {

    /**
     * Only subscription id, screen name, campaign and meal size come from the route. The other
     * parameter fields keep their defaults, so the deep-link and voucher flags stay false here.
     */
    override fun navigate(route: ReactivationRoute, fragmentManager: FragmentManager) =
        SubscriptionReactivationActivity.setResultListenerAndShow(
            fragmentManager = fragmentManager,
            reactivationWebViewParams = ReactivationWebViewParams(
                subscriptionId = route.subscriptionId,
                screenEntryPoint = route.screenName,
                utmCampaign = route.utmCampaign,
                mealSize = route.mealSize
            ),
            onSuccess = route.onSuccess
        )
}

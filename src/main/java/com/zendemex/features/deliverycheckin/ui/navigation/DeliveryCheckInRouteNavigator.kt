/*
 * Turns a DeliveryCheckInRoute into a shown DeliveryCheckInDialogFragment, passing the route's
 * week id, the access flow's enum name and its delivery timestamp as the dialog's creation
 * arguments.
 */
package com.zendemex.features.deliverycheckin.ui.navigation

import androidx.fragment.app.FragmentManager
import com.zendemex.features.deliverycheckin.ui.view.DeliveryCheckInDialogFragment
import com.zendemex.navigation.navigator.FragmentRouteNavigator
import com.zendemex.route.DeliveryCheckInRoute

internal class DeliveryCheckInRouteNavigator : FragmentRouteNavigator<DeliveryCheckInRoute> {

    override fun navigate(route: DeliveryCheckInRoute, fragmentManager: FragmentManager) {
        DeliveryCheckInDialogFragment
            .newInstance(
                route.weekId,
                route.accessFlow.name,
                route.deliveryTimeStamp,
            )
            .show(fragmentManager, DeliveryCheckInDialogFragment::class.simpleName)
    }
}

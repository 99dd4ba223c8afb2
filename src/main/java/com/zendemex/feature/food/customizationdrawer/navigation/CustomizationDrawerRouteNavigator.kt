/*
 * Opens the customization drawer for the route's recipe, week and subscription, then listens on
 * the same fragment manager for the drawer's result. It passes that result on to the route's
 * onItemSaved or onViewCartClicked callback.
 */
package com.zendemex.feature.food.customizationdrawer.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zendemex.feature.food.customizationdrawer.ui.CustomizationDrawerFragment
import com.zendemex.feature.food.customizationdrawer.ui.model.CustomizationDrawerActions
import com.zendemex.navigation.navigator.FragmentRouteNavigator
import com.zendemex.route.CustomizationDrawerRoute

internal class CustomizationDrawerRouteNavigator :
    FragmentRouteNavigator<CustomizationDrawerRoute> {
    override fun navigate(route: CustomizationDrawerRoute, fragmentManager: FragmentManager) {
        CustomizationDrawerFragment.show(
            fragmentManager = fragmentManager,
            recipeId = route.recipeId,
            weekId = route.weekId,
            subscriptionId = route.subscriptionId
        )

        setResultListener(
            fragmentManager = fragmentManager,
            onSavedItem = route.onItemSaved,
            onViewCartClicked = route.onViewCartClicked
        )
    }

    private fun setResultListener(
        fragmentManager: FragmentManager,
        onSavedItem: () -> Unit,
        onViewCartClicked: () -> Unit,
    ) {
        // The listener is tied to whichever fragment is last in the manager when this runs. If the
        // manager holds no fragments, nothing is registered, and neither callback fires for this
        // navigation.
        val fragment: Fragment? = fragmentManager.fragments.lastOrNull()

        fragment?.let {
            // Tying the listener to that fragment's view lifecycle means it is removed when that
            // view is destroyed. A result sent before the view is started is held until then.
            fragmentManager.setFragmentResultListener(
                "customization_drawer_result_request_key",
                fragment.viewLifecycleOwner
            ) { _, bundle ->
                val action =
                    bundle.getParcelable<CustomizationDrawerActions>("customization_drawer_result_key")
                        ?: return@setFragmentResultListener

                // A bundle with no parcelable action under the result key is ignored.
                // ShowConfirmationToast goes to the saved callback and ShowCart to the view-cart
                // callback.
                when (action) {
                    is CustomizationDrawerActions.ShowConfirmationToast -> onSavedItem.invoke()

                    is CustomizationDrawerActions.ShowCart -> onViewCartClicked.invoke()
                }
            }
        }
    }
}

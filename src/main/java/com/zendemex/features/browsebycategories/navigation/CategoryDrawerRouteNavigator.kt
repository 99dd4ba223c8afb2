/*
 * Opens the category drawer for a CategoryDrawerRoute by passing the route's week, subscription
 * and result callback to CategoryDrawerFragment on the given fragment manager.
 */
package com.zendemex.features.browsebycategories.navigation

import androidx.fragment.app.FragmentManager
import com.zendemex.features.browsebycategories.ui.screen.categorydrawer.CategoryDrawerFragment
import com.zendemex.navigation.navigator.FragmentRouteNavigator
import com.zendemex.route.CategoryDrawerRoute

internal class CategoryDrawerRouteNavigator :
    FragmentRouteNavigator<CategoryDrawerRoute> {

    /**
     * The route's onResult is passed through unchanged, so the caller that built the route decides
     * how drawer results are handled.
     */
    override fun navigate(route: CategoryDrawerRoute, fragmentManager: FragmentManager) {
        CategoryDrawerFragment.show(
            fragmentManager = fragmentManager,
            weekId = route.weekId,
            subscriptionId = route.subscriptionId,
            onResult = route.onResult
        )
    }
}

package com.zendemex.features.browsebycategories.navigation

import androidx.fragment.app.FragmentManager
import com.zendemex.route.BrowseByCategoriesRoute
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.EditableMenuFragment
import com.zendemex.navigation.navigator.FragmentRouteNavigator

class BrowseByCategoriesRouteNavigator : FragmentRouteNavigator<BrowseByCategoriesRoute> {
    override fun navigate(
        route: BrowseByCategoriesRoute,
        fragmentManager: FragmentManager
    ) {
        // Forwards the route's week, subscription, origin, category and subcategory ids unchanged,
        // so the opened screen can start on that category.
        EditableMenuFragment.show(
            fragmentManager,
            route.weekId,
            route.subscriptionId,
            route.origin,
            route.categoryId,
            route.subCategoryId
        )
    }
}

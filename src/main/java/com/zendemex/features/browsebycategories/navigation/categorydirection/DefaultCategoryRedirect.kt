/*
 * Implements CategoryRedirect by turning each request into a route object and handing it to
 * RouteCoordinator, which performs the navigation. A WeekId is split into its id and
 * subscriptionId fields, because both routes take them as separate values.
 */
package com.zendemex.features.browsebycategories.navigation.categorydirection

import com.zendemex.food.menu.api.WeekId
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.route.CategoryDrawerRoute
import com.zendemex.base.navigation.route.EditableOrderSummaryBottomSheetDialogRoute
import com.zendemex.base.navigation.route.EditableOrderSummaryLauncherStep

internal class DefaultCategoryRedirect(
    private val routeCoordinator: RouteCoordinator
) : CategoryRedirect {
    /**
     * handleResult becomes the route's onResult, which CategoryDrawerRouteNavigator then hands to
     * the drawer fragment.
     */
    override fun openCategoryDrawer(weekId: WeekId, handleResult: (CategoryDrawerRoute.Result) -> Unit) {
        routeCoordinator.navigateTo(
            route = CategoryDrawerRoute(
                weekId = weekId.id,
                subscriptionId = weekId.subscriptionId,
                onResult = handleResult
            )
        )
    }

    override fun openEditableOrderSummary(weekId: WeekId, confirmOrder: () -> Unit) {
        // Opens the summary at step BROWSE_CONFIRM, and only the CTA button click is wired to
        // confirmOrder.
        routeCoordinator.navigateTo(
            route = EditableOrderSummaryBottomSheetDialogRoute(
                launcherStep = EditableOrderSummaryLauncherStep.BROWSE_CONFIRM,
                weekId = weekId.id,
                subscriptionId = weekId.subscriptionId,
                // no-op callbacks
                {},
                {},
                clickOnCTAButton = confirmOrder
            )
        )
    }
}

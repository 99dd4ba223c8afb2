/*
 * Handles NavigateTo widget actions by passing each action's route straight to the injected route
 * coordinator, keeping no state between calls.
 */
package com.zendemex.features.food.storefront.presentation.actionProcessor

import com.zendemex.core.food.storefront.widget.presentation.action.WidgetCustomActionProcessor
import com.zendemex.core.food.storefront.widget.presentation.action.actions.NavigateTo
import com.zendemex.navigation.RouteCoordinator

internal class NavigationActionProcessor(
    private val routeCoordinator: RouteCoordinator,
) : WidgetCustomActionProcessor<NavigateTo> {

    override fun execute(widgetAction: NavigateTo) {
        routeCoordinator.navigateTo(widgetAction.route)
    }
}

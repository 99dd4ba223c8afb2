package com.zendemex.core.food.storefront.widget.presentation.action.actions

import com.zendemex.navigation.Route

/**
 * Action triggered when widget wants to navigate to another screen
 */
data class NavigateTo(
    val route: Route
) : WidgetAction

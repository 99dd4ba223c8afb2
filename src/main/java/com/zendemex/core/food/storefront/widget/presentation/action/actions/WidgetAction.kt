package com.zendemex.core.food.storefront.widget.presentation.action.actions

/**
 * Base class for widget's action
 */
interface WidgetAction

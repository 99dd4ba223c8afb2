package com.zendemex.core.food.storefront.widget.presentation.action

import com.zendemex.core.food.storefront.widget.presentation.action.actions.WidgetAction

/**
 * Class that defines a proper action to a [WidgetAction]
 */
@Suppress("FunctionParameterNaming")
interface WidgetActionProcessor {
    /**
     * Executes [widgetAction]
     */
    fun execute(widgetAction: WidgetAction)
}

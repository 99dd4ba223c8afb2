package com.zendemex.core.food.storefront.widget.presentation.action

import com.zendemex.core.food.storefront.widget.presentation.action.actions.WidgetAction

/**
 * Processor that only execute actions of type [ActionType]
 */
@Suppress("FunctionParameterNaming")
interface WidgetCustomActionProcessor<ActionType : WidgetAction> {
    /**
     * Executes [widgetAction]
     */
    fun execute(widgetAction: ActionType)
}

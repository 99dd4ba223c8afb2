/*
 * Dispatches widget actions. NavigateTo goes to a dedicated processor, and any other action is
 * looked up by its exact runtime class in a map of custom processors. An action with no match is
 * only logged as an error.
 */
package com.zendemex.features.food.storefront.presentation.actionProcessor

import com.zendemex.core.food.storefront.widget.presentation.action.WidgetActionProcessor
import com.zendemex.core.food.storefront.widget.presentation.action.WidgetCustomActionProcessor
import com.zendemex.core.food.storefront.widget.presentation.action.actions.NavigateTo
import com.zendemex.core.food.storefront.widget.presentation.action.actions.WidgetAction
import timber.log.Timber

internal class DefaultWidgetActionProcessor(
    private val navigationActionProcessor: WidgetCustomActionProcessor<NavigateTo>,
    private val widgetActions: Map<Class<out WidgetAction>, WidgetCustomActionProcessor<out WidgetAction>>,
) : WidgetActionProcessor {

    override fun execute(widgetAction: WidgetAction) {
        when (widgetAction) {
            is NavigateTo -> navigationActionProcessor.execute(widgetAction)

            else -> processCustomAction(widgetAction)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun processCustomAction(widgetAction: WidgetAction) {
        // The lookup uses the concrete class, so a subclass of a registered type finds nothing.
        // The cast cannot check the processor's type argument, so each map entry must pair a class
        // with a processor for that class.
        val processor =
            widgetActions[widgetAction::class.java] as? WidgetCustomActionProcessor<WidgetAction>
        if (processor == null)
            Timber.e("No processor for action ${widgetAction::class.java.simpleName}!")
        else processor.execute(widgetAction)
    }
}

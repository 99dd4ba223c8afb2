/*
 * Records why a raw widget could not be decoded and keeps the widget itself, so callers can check
 * isRequired. Each case builds a log message stating whether the widget is mandatory.
 */
package com.zendemex.features.food.storefront.data.model

internal sealed interface WidgetError {
    val widgetRaw: WidgetRaw

    companion object {
        fun mandatoryText(widgetRaw: WidgetRaw): String = if (widgetRaw.isRequired) "mandatory" else "not mandatory"
    }

    data class NotSupported(override val widgetRaw: WidgetRaw) : WidgetError {
        val message =
            "There is no mapper for the widget ${widgetRaw.type}. The widget is ${mandatoryText(widgetRaw)}"
    }

    data class InvalidFormat(override val widgetRaw: WidgetRaw) : WidgetError {
        val message =
            "There was a problem decoding the widget ${widgetRaw.type} with content ${widgetRaw.content}. " +
                "The widget is ${mandatoryText(widgetRaw)}"
    }
}

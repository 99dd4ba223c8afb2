package com.zendemex.features.food.storefront.presentation.loader.error

import com.zendemex.core.food.storefront.widget.domain.WidgetContentInfo

/**
 * Defines possible error types of widgets.
 * @see WidgetErrorMessageProvider to build a message depending on the error type.
 */
sealed interface WidgetErrorType {
    /**
     * Every error type carries the content info of the affected widget, so messages can always
     * name it.
     */
    val widgetContentInfo: WidgetContentInfo

    /**
     * Mandatory and Optional split errors by widget importance, and each distinguishes a failed
     * processing step from a missing provider.
     */
    sealed interface Mandatory : WidgetErrorType {
        data class Process(override val widgetContentInfo: WidgetContentInfo) : Mandatory
        data class Provider(override val widgetContentInfo: WidgetContentInfo) : Mandatory
    }

    sealed interface Optional : WidgetErrorType {
        data class Process(override val widgetContentInfo: WidgetContentInfo) : Optional
        data class Provider(override val widgetContentInfo: WidgetContentInfo) : Optional
    }
}

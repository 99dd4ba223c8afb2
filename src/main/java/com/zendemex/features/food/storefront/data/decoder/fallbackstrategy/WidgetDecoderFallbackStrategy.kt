package com.zendemex.features.food.storefront.data.decoder.fallbackstrategy

import com.zendemex.features.food.storefront.data.model.WidgetRaw
import com.zendemex.features.food.storefront.domain.model.WidgetInfo

/**
 * Optional widgets that fail are left out of the result, so it may be shorter than the input.
 */
interface WidgetDecoderFallbackStrategy {
    /**
     * Tries to decode a list of [WidgetRaw] to a list of [WidgetInfo].
     *
     * Returns a list of [WidgetInfo] that was successfully decoded. If a failure occurs on the decoding of a widget
     * marked with true [WidgetRaw.isRequired], the received [fallback] is invoked and its [WidgetRaw] list is decoded.
     *
     * If no [fallback] is given, or decoding any of the mandatory widgets of the [fallback] list also fails,
     * an [IllegalArgumentException] is thrown.
     */
    @Throws(IllegalArgumentException::class)
    fun tryDecode(
        rawWidgets: List<WidgetRaw>,
        fallback: (() -> List<WidgetRaw>)? = null
    ): List<WidgetInfo>
}

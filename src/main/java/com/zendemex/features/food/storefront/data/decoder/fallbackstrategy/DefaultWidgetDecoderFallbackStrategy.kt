/*
 * Decodes a list of raw widgets and keeps only the successes, unless a required widget failed. In
 * that case the optional fallback supplies a second raw list, decoded once under the same rule. A
 * second required failure, or a missing fallback, ends in IllegalArgumentException.
 */
package com.zendemex.features.food.storefront.data.decoder.fallbackstrategy

import com.zendemex.features.food.storefront.data.decoder.WidgetDecoder
import com.zendemex.features.food.storefront.data.model.WidgetError
import com.zendemex.features.food.storefront.data.model.WidgetRaw
import com.zendemex.features.food.storefront.domain.model.WidgetInfo
import com.zendemex.features.food.storefront.utils.Either

internal class DefaultWidgetDecoderFallbackStrategy(
    private val widgetDecoder: WidgetDecoder
) : WidgetDecoderFallbackStrategy {

    @Throws(IllegalArgumentException::class)
    override fun tryDecode(rawWidgets: List<WidgetRaw>, fallback: (() -> List<WidgetRaw>)?): List<WidgetInfo> =
        doTryDecode(rawWidgets) { retryWithFallback(fallback) }

    private fun doTryDecode(
        rawWidgets: List<WidgetRaw>,
        fallbackAction: () -> List<WidgetInfo>
    ): List<WidgetInfo> {
        // The whole list is decoded before checking, even if an early required widget already
        // failed.
        val result = rawWidgets.map { widgetDecoder.decode(it) }

        return if (hasErrorInRequiredWidget(result)) {
            fallbackAction()
        } else {
            // Failed optional widgets are dropped here; for example, three widgets with one
            // optional failure yield two WidgetInfo.
            filterWidgetInfo(result)
        }
    }

    private fun hasErrorInRequiredWidget(list: List<Either<WidgetInfo, WidgetError>>) =
        list.filterIsInstance<Either.Right<WidgetError>>().any { it.value.widgetRaw.isRequired }

    private fun filterWidgetInfo(list: List<Either<WidgetInfo, WidgetError>>) =
        list.filterIsInstance<Either.Left<WidgetInfo>>().map { it.value }

    private fun retryWithFallback(fallback: (() -> List<WidgetRaw>)?): List<WidgetInfo> {
        if (fallback == null) throwException()
        // The fallback list gets throwException as its own fallback action, so there is at most
        // one retry. The fallback lambda runs only when the first pass needs it.
        return doTryDecode(fallback(), ::throwException)
    }

    @Throws(IllegalArgumentException::class)
    fun throwException(): Nothing =
        throw IllegalArgumentException("It was not possible to decode the mandatory widgets")
}

/*
 * Decodes one raw widget by looking up a mapper provider keyed by the widget's type string and
 * mapping its JSON content to a WidgetInfo. Success is returned as Either.Left and failures as
 * Either.Right, each logged through Timber first: an unknown type gives NotSupported, and anything
 * thrown by the mapper gives InvalidFormat.
 */
package com.zendemex.features.food.storefront.data.decoder

import com.zendemex.core.food.storefront.widget.data.WidgetInfoMapper
import com.zendemex.core.food.storefront.widget.domain.WidgetContentInfo
import com.zendemex.features.food.storefront.data.model.WidgetError
import com.zendemex.features.food.storefront.data.model.WidgetRaw
import com.zendemex.features.food.storefront.domain.model.WidgetInfo
import com.zendemex.features.food.storefront.utils.Either
import javax.inject.Provider
import timber.log.Timber

internal class DefaultWidgetDecoder(
    private val widgetMappers: Map<String, @JvmSuppressWildcards Provider<WidgetInfoMapper<out WidgetContentInfo>>>
) : WidgetDecoder {

    override fun decode(widgetRaw: WidgetRaw): Either<WidgetInfo, WidgetError> {
        // get() is called on every decode of a known type; an unknown type never reaches a
        // provider.
        val mapper = widgetMappers[widgetRaw.type]?.get()
        return if (mapper == null) widgetNotSupported(widgetRaw) else tryDecode(mapper, widgetRaw)
    }

    private fun widgetNotSupported(widgetRaw: WidgetRaw): Either.Right<WidgetError.NotSupported> = Either.Right(
        WidgetError.NotSupported(widgetRaw)
            .apply { Timber.e(message) }
    )

    private fun tryDecode(
        mapper: WidgetInfoMapper<out WidgetContentInfo>,
        widgetRaw: WidgetRaw
    ): Either<WidgetInfo, WidgetError> = try {
        // The mapper receives the content serialized back to a JSON string, and isRequired is
        // carried over unchanged.
        Either.Left(WidgetInfo(widgetRaw.isRequired, mapper.apply(widgetRaw.content.toString())))
    } catch (exception: Throwable) {
        widgetInvalidFormat(widgetRaw, exception)
    }

    private fun widgetInvalidFormat(widgetRaw: WidgetRaw, exception: Throwable): Either.Right<WidgetError.InvalidFormat> {
        return Either.Right(
            WidgetError.InvalidFormat(widgetRaw)
                .apply { Timber.e(exception, message) }
        )
    }
}

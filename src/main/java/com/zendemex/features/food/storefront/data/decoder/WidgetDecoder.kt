/*
 * Contract for turning one WidgetRaw into either a decoded WidgetInfo (Left) or a WidgetError
 * (Right).
 */
package com.zendemex.features.food.storefront.data.decoder

import com.zendemex.features.food.storefront.data.model.WidgetError
import com.zendemex.features.food.storefront.data.model.WidgetRaw
import com.zendemex.features.food.storefront.domain.model.WidgetInfo
import com.zendemex.features.food.storefront.utils.Either

internal interface WidgetDecoder {
    fun decode(widgetRaw: WidgetRaw): Either<WidgetInfo, WidgetError>
}

/*
 * Pairs each UI model emitted for one widget with that widget's key, so loading, content and error
 * items from the same widget all carry the same id in the combined list.
 */
package com.zendemex.features.food.storefront.presentation.loader

import com.zendemex.core.food.storefront.widget.presentation.model.WidgetUiModel
import com.zendemex.features.food.storefront.domain.model.WidgetInfo
import com.zendemex.features.food.storefront.domain.model.WidgetUiModelWithId
import io.reactivex.rxjava3.functions.Function

internal class AttachWidgetKey(
    private val widgetInfo: WidgetInfo
) : Function<WidgetUiModel, WidgetUiModelWithId> {

    override fun apply(t: WidgetUiModel): WidgetUiModelWithId {
        return WidgetUiModelWithId(
            id = widgetInfo.key,
            widgetUiModel = t
        )
    }
}

/*
 * Casts the untyped array that combineLatest hands over back to keyed UI models, keeping the
 * array's order, which follows the widget list.
 */
package com.zendemex.features.food.storefront.presentation.loader

import com.zendemex.features.food.storefront.domain.model.WidgetUiModelWithId
import io.reactivex.rxjava3.functions.Function

internal object ToWidgetUiModelList : Function<Array<Any?>, List<WidgetUiModelWithId>> {

    override fun apply(t: Array<Any?>): List<WidgetUiModelWithId> {
        return t
            .map { it as WidgetUiModelWithId }
    }
}

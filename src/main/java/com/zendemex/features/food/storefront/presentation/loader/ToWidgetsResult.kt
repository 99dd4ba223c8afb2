/*
 * Wraps the combined widget list in a Result state. Because it runs after combineLatest, each
 * change to any widget produces a new Result holding the full list.
 */
package com.zendemex.features.food.storefront.presentation.loader

import com.zendemex.features.food.storefront.domain.model.WidgetUiModelWithId
import com.zendemex.features.food.storefront.presentation.ui.root.model.WidgetsState
import io.reactivex.rxjava3.functions.Function

internal object ToWidgetsResult : Function<List<WidgetUiModelWithId>, WidgetsState.Result> {

    override fun apply(t: List<WidgetUiModelWithId>): WidgetsState.Result {
        return WidgetsState.Result(t)
    }
}

package com.zendemex.core.food.storefront.widget.presentation.provider

import com.zendemex.core.food.storefront.widget.domain.WidgetContentInfo
import com.zendemex.core.food.storefront.widget.presentation.model.WidgetUiModel
import io.reactivex.rxjava3.core.Observable

/**
 * Class use to create UI Models for provided [Info] item.
 */
@Suppress("FunctionParameterNaming")
interface WidgetUiModelProvider<Info : WidgetContentInfo> {
    /**
     * Given an [Info], creates a [Observable] of a widget content UI model.
     */
    fun process(info: Info): Observable<WidgetUiModel.Content>

    /**
     * Creates a loading UI model
     */
    fun createLoadingUiModel(): WidgetUiModel.Loading

    /**
     * Creates a error UI model
     */
    fun createErrorUiModel(): WidgetUiModel.Error
}

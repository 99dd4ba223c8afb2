/*
 * Supplies the order summary with its basket figures. On an InitialData intent it subscribes to
 * the basket-info use case for that week and maps every emission to an OnBasketCalculated intent
 * carrying the UI model. Because it stays attached to the observed stream, each later basket
 * change for the week produces another intent, not just the first.
 */
package com.zendemex.menu.editableordersummary.ui.middleware

import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.menu.editableordersummary.domain.usecase.GetBasketInfoUseCase
import com.zendemex.menu.editableordersummary.ui.mapper.BasketInfoMapper
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryState
import io.reactivex.rxjava3.core.Observable

class CalculateBasketMiddleware(
    private val getBasketInfoUseCase: GetBasketInfoUseCase,
    private val basketInfoMapper: BasketInfoMapper
) : BaseMviMiddleware<EditableOrderSummaryIntent.InitialData, EditableOrderSummaryIntent, EditableOrderSummaryState>() {

    override fun getFilterType(): Class<EditableOrderSummaryIntent.InitialData> {
        return EditableOrderSummaryIntent.InitialData::class.java
    }

    /**
     * Unlike the other middlewares here, this one reports failures as an unhandled selection
     * result rather than an internal error.
     */
    override fun getErrorHandler(throwable: Throwable): EditableOrderSummaryIntent {
        return EditableOrderSummaryIntent.SelectionResult.UnhandledError(throwable)
    }

    override fun processIntent(
        intent: EditableOrderSummaryIntent.InitialData,
        state: EditableOrderSummaryState,
    ): Observable<EditableOrderSummaryIntent> {
        return getBasketInfoUseCase
            .observe(intent.weekId)
            .map { basketInfo ->
                EditableOrderSummaryIntent.Internal.OnBasketCalculated(
                    basketInfoMapper.toUiModel(basketInfo)
                )
            }
    }
}

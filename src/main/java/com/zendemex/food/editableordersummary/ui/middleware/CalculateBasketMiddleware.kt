/*
 * Loads the basket for the intent's week and keeps the summary in step with it. Each new basket
 * info is mapped to a UI model and emitted as OnBasketCalculated, preceded by a pricing-details
 * tracking intent and InitialTrackingStarted. The use case's observable drives the updates.
 * Failures are reported as SelectionResult.UnhandledError rather than the Internal.Error used by
 * the other middlewares.
 */
package com.zendemex.food.editableordersummary.ui.middleware

import com.zendemex.food.editableordersummary.domain.model.AnalyticsEvent
import com.zendemex.food.editableordersummary.domain.model.PricingDetailsMode
import com.zendemex.food.editableordersummary.domain.usecase.GetBasketInfoUseCase
import com.zendemex.food.editableordersummary.ui.mapper.BasketInfoMapper
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent.InitialData
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent.TrackAnalyticEvents
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class CalculateBasketMiddleware(
    private val getBasketInfoUseCase: GetBasketInfoUseCase,
    private val basketInfoMapper: BasketInfoMapper
) : BaseMviMiddleware<InitialData, EditableOrderSummaryIntent, EditableOrderSummaryState>() {

    override fun getErrorHandler(throwable: Throwable): EditableOrderSummaryIntent =
        EditableOrderSummaryIntent.SelectionResult.UnhandledError(throwable)

    override fun processIntent(
        intent: InitialData,
        state: EditableOrderSummaryState
    ): Observable<EditableOrderSummaryIntent> = getBasketInfoUseCase
        .observe(intent.weekId)
        .distinctUntilChanged()
        .switchMap { basketInfo ->
            val intent = createTrackingIntent(basketInfo.pricingDetailsMode)
            val model = basketInfoMapper.toUiModel(basketInfo)

            // Emission order is fixed: the tracking intent (or Ignore), then
            // InitialTrackingStarted, then OnBasketCalculated with the mapped model.
            Observable.fromIterable(
                listOf(
                    intent,
                    EditableOrderSummaryIntent.InitialTrackingStarted,
                    EditableOrderSummaryIntent.Internal.OnBasketCalculated(model)
                )
            )
        }

    /**
     * Covers all four pricing modes. For example, FirstEditableWeek tracks
     * FirstEditableWeekPricingShown and FutureWeekWithDiscount tracks
     * FutureWeekPricingDetailsNotShown.
     */
    private fun createTrackingIntent(pricingDetailsMode: PricingDetailsMode): EditableOrderSummaryIntent {
        val event: AnalyticsEvent = when (pricingDetailsMode) {
            PricingDetailsMode.FirstEditableWeek -> AnalyticsEvent.PricingDetailsEvent.FirstEditableWeekPricingShown
            PricingDetailsMode.FutureWeekWithDiscount -> AnalyticsEvent.PricingDetailsEvent.FutureWeekPricingDetailsNotShown
            PricingDetailsMode.FutureWeekWithoutDiscount -> AnalyticsEvent.PricingDetailsEvent.FutureWeekPricingDetailsShown
            // Disclaimer-only weeks are not tracked
            PricingDetailsMode.FutureWeekWithDisclaimerOnly -> return EditableOrderSummaryIntent.Ignore
        }
        return TrackAnalyticEvents(event)
    }

    override fun getFilterType() = InitialData::class.java
}

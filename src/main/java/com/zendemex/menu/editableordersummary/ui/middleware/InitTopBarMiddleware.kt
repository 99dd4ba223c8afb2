/*
 * Builds the top-bar intent for the editable order summary from a week's selected meal count and
 * its delivery data. On a Load intent, two use-case streams keyed by the intent's WeekId are
 * combined: the meal count goes through the badge mapper and the delivery date through the
 * formatter. The result is emitted as Internal.LoadTopBar. Throwables are turned into
 * Internal.Error intents.
 */
package com.zendemex.menu.editableordersummary.ui.middleware

import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.food.menu.api.WeekId
import com.zendemex.domain.menu.model.SummaryInfo
import com.zendemex.domain.menu.usecase.GetSelectedMealsCountUseCase
import com.zendemex.menu.editableordersummary.core.ui.mappers.SelectedItemsBadgeUiModelMapper
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction

class InitTopBarMiddleware(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getSelectedMealsCountUseCase: GetSelectedMealsCountUseCase,
    private val deliveryDateFormatter: DeliveryFormatter,
    private val selectedItemsBadgeUiModelMapper: SelectedItemsBadgeUiModelMapper
) : BaseMviMiddleware<EditableOrderSummaryIntent.InitialData.Load, EditableOrderSummaryIntent,
    EditableOrderSummaryState>() {
    /**
     * combineLatest emits nothing until both the count and the delivery stream have emitted once;
     * after that, each new value from either stream rebuilds LoadTopBar with the latest value of
     * the other.
     */
    override fun processIntent(
        intent: EditableOrderSummaryIntent.InitialData.Load,
        state: EditableOrderSummaryState
    ): Observable<EditableOrderSummaryIntent> = Observable.combineLatest(
        getSelectedMealsCount(intent.weekId),
        getDeliveryDateInfo(intent.weekId),
        BiFunction { mealsCount, deliveryInfo ->
            EditableOrderSummaryIntent.Internal.LoadTopBar(
                selectedItemsBadgeUiModel = selectedItemsBadgeUiModelMapper.toSelectedItemsBadgeUiModel(
                    SummaryInfo.EditableOrderSummaryInfo(
                        weekId = intent.weekId.id,
                        selectedMealsCount = mealsCount
                    )
                ),
                date = deliveryDateFormatter.formatDate(
                    deliveryInfo.calculatedDeliveryDate
                ),
                baseSku = deliveryInfo.baseSku
            )
        }
    )

    /**
     * distinctUntilChanged compares the Int counts, so repeated equal counts (e.g. 3, 3, 4 gives
     * 3, 4) do not rebuild the top bar.
     */
    private fun getSelectedMealsCount(id: WeekId): Observable<Int> = getSelectedMealsCountUseCase.observe(id).distinctUntilChanged()

    /**
     * The use case is called with the week's subscriptionId and id, and its productHandle is
     * passed on as baseSku.
     */
    private fun getDeliveryDateInfo(id: WeekId): Observable<DeliveryInfo> =
        getDeliveryDateUseCase.observe(GetDeliveryDateUseCase.Params(id.subscriptionId, id.id))
            .map {
                DeliveryInfo(
                    calculatedDeliveryDate = it.calculatedDeliveryDate,
                    baseSku = it.productHandle
                )
            }
            .distinctUntilChanged()

    /**
     * Any throwable from this middleware is wrapped in an Internal.Error intent carrying that
     * throwable.
     */
    override fun getErrorHandler(throwable: Throwable) =
        EditableOrderSummaryIntent.Internal.Error(throwable)

    /**
     * Names Load as the intent class this middleware is declared to handle.
     */
    override fun getFilterType() = EditableOrderSummaryIntent.InitialData.Load::class.java

    /**
     * Holds only the two delivery fields the top bar reads; as a plain class it has no generated
     * equals.
     */
    private class DeliveryInfo(
        val calculatedDeliveryDate: String,
        val baseSku: String
    )
}

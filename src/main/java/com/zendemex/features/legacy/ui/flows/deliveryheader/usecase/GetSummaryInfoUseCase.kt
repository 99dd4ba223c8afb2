/*
 * Produces a live stream of the summary shown in a week's delivery header. It combines the
 * delivery status, the selected-meal count, the order-summary button state, single-week feature
 * availability and whether interactions are enabled. While the delivery is still upcoming, the
 * result is an editable summary built from the count, the feature flag and the interaction flag.
 * After that, the result only shows or hides the order-summary button. The delivery status itself
 * is derived from the delivery date through a switchMap chain.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.usecase

import com.zendemex.core.ordersummary.domain.model.OrderSummaryButtonInfo
import com.zendemex.core.ordersummary.domain.usecase.ShowOrderSummaryButtonUseCase
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.status.GetDeliveryStatusUseCase
import com.zendemex.domain.menu.model.SummaryInfo
import com.zendemex.domain.menu.usecase.GetSelectedMealsCountUseCase
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.savedpilll.api.domain.flag.SaveStateComponent
import com.zendemex.singleweekordermanagement.domain.model.SingleWeekFeatureAvailabilityInfo
import com.zendemex.singleweekordermanagement.domain.usecase.GetSingleWeekFeatureAvailabilityUseCase
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetSummaryInfoUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getDeliveryStatusUseCase: GetDeliveryStatusUseCase,
    private val getSelectedMealsCountUseCase: GetSelectedMealsCountUseCase,
    private val showOrderSummaryButtonUseCase: ShowOrderSummaryButtonUseCase,
    private val getSingleWeekFeatureAvailabilityUseCase: GetSingleWeekFeatureAvailabilityUseCase,
    private val saveStateComponent: SaveStateComponent
) : ObservableUseCase<WeekId, SummaryInfo> {

    override fun observe(params: WeekId): Observable<SummaryInfo> {
        // The interaction flag is looked up by week id alone, without the subscription id.
        val interactionsEnabled = saveStateComponent.observeInteractionsEnabled(params.id)
        // distinctUntilChanged drops repeated equal counts, so combineLatest does not emit an
        // identical summary again.
        val selectionCountObs = getSelectedMealsCountUseCase.observe(params)
            .distinctUntilChanged()
        // This status stream is already de-duplicated at both the date step and the status step.
        val deliveryStatusObs = getDeliveryStatus(params)
        // Repeated equal button states are also dropped here, for the same reason as the meal
        // count.
        val orderSummaryClickableObs = showOrderSummaryButtonUseCase.observe(
            ShowOrderSummaryButtonUseCase.Params(params.subscriptionId, params.id)
        ).distinctUntilChanged()

        // combineLatest emits nothing until every one of the five sources has produced a value.
        // After that, any new value from any source rebuilds the summary using the latest values
        // of the others.
        return Observable.combineLatest(
            deliveryStatusObs,
            selectionCountObs,
            orderSummaryClickableObs,
            getSingleWeekFeatureAvailabilityUseCase.observe(params),
            interactionsEnabled,
        ) { deliveryStatus: DeliveryStatus,
            selectionCount: Int,
            orderSummary: OrderSummaryButtonInfo,
            isSingleWeekEnabled: SingleWeekFeatureAvailabilityInfo,
            isInteractionEnabled: Boolean,
            ->
            when {
                // In the editable branch the order-summary button state is ignored entirely.
                isPreCutoff(deliveryStatus) -> SummaryInfo.EditableOrderSummaryInfo(
                    weekId = params.id,
                    selectedMealsCount = selectionCount,
                    isSingleWeekOrderManagementEnabled = isSingleWeekEnabled.orderManagementEnabled(),
                    isInteractionEnabled = isInteractionEnabled
                )
                else -> when (orderSummary) {
                    is OrderSummaryButtonInfo.Available -> SummaryInfo.OrderSummaryInfo(
                        status = SummaryInfo.OrderSummaryInfo.Status.SHOW,
                        shouldAnimate = orderSummary.shouldAnimate
                    )
                    // A hidden button never animates, whatever the source reported.
                    OrderSummaryButtonInfo.NotAvailable -> SummaryInfo.OrderSummaryInfo(
                        status = SummaryInfo.OrderSummaryInfo.Status.HIDE,
                        shouldAnimate = false
                    )
                }
            }
        }
    }

    /**
     * Only the Upcoming status counts as before the cut-off. Every other status falls through to
     * the order-summary branch.
     */
    private fun isPreCutoff(deliveryStatus: DeliveryStatus) = deliveryStatus is DeliveryStatus.Upcoming

    /**
     * Delivery status depends on the resolved delivery date, so the date is observed first and
     * each new date starts a fresh status stream. switchMap drops the earlier status stream,
     * so statuses for an older date do not arrive after the date changes.
     */
    private fun getDeliveryStatus(params: WeekId): Observable<DeliveryStatus> =
        getDeliveryDateUseCase.observe(GetDeliveryDateUseCase.Params(params.subscriptionId, params.id))
            .distinctUntilChanged()
            .switchMap { deliveryDate ->
                getDeliveryStatusUseCase.observe(
                    GetDeliveryStatusUseCase.Params(params.subscriptionId, deliveryDate)
                )
            }.distinctUntilChanged()
}

/*
 * Maps a subscription's delivery to toolbar info by combining the delivery status, the week's
 * editable order summary and the editable menu mode. Each distinct triple becomes one
 * DeliveryToolbarInfo variant. Only ReadyForFeedback needs a further stream, the rating check. The
 * summary and mode streams share a WeekId built from the delivery date's id and the subscription
 * id.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.navigation.toolbar

import com.zendemex.core.food.skippedstore.api.domain.SkippedStoreComponent
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.status.GetDeliveryStatusUseCase
import com.zendemex.domain.menu.CheckRatedMenuUseCase
import com.zendemex.domain.menu.editable.handler.EditableMenuModeStatus
import com.zendemex.features.legacy.ui.flows.deliveryheader.usecase.GetSummaryInfoUseCase
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetDeliveryToolbarInfoUseCase(
    private val checkRatedMenuUseCase: CheckRatedMenuUseCase,
    private val getDeliveryStatusUseCase: GetDeliveryStatusUseCase,
    private val configurationRepository: ConfigurationRepository,
    private val getSummaryInfoUseCase: GetSummaryInfoUseCase,
    private val skippedStoreComponent: SkippedStoreComponent,
    private val editableMenuModeStatus: EditableMenuModeStatus
) : ObservableUseCase<GetDeliveryToolbarInfoUseCase.Params, DeliveryToolbarInfo> {

    override fun observe(params: Params): Observable<DeliveryToolbarInfo> = with(params) {
        val weekId = WeekId(deliveryDate.id, subscriptionId)
        // Nothing is emitted until each of the three sources has emitted once; after that, any
        // emission produces a new triple.
        Observable.combineLatest(
            getDeliveryStatusUseCase.observe(GetDeliveryStatusUseCase.Params(subscriptionId, deliveryDate)),
            getSummaryInfoUseCase.observe(weekId),
            editableMenuModeStatus.observeMode(weekId)
        ) { status, summaryInfo, mode -> Triple(status, summaryInfo, mode) }
            .distinctUntilChanged()
            .switchMap {
                val (status, summaryInfo, mode) = it
                // Branches are checked in order. summaryInfo is used only by Upcoming, and mode
                // only by the Paused check, yet a change in either still re-runs this mapping.
                when {
                    status is DeliveryStatus.ReadyForFeedback -> checkRatedMenuUseCase.build(
                        CheckRatedMenuUseCase.Params(
                            subscriptionId,
                            deliveryDate
                        )
                    ).map { isMenuRated ->
                        DeliveryToolbarInfo.ReadyForFeedback(
                            deliveryStatus = status,
                            areAllRecipesRated = isMenuRated
                        )
                    }
                    status is DeliveryStatus.Upcoming -> Observable.just(
                        DeliveryToolbarInfo.Upcoming(
                            deliveryStatus = status,
                            country = configurationRepository.country,
                            editableOrderSummaryInfo = summaryInfo
                        )
                    )
                    // A Paused status becomes SkippedStore only when the skipped store is enabled
                    // for this mode and date; otherwise it falls through to Default.
                    status is DeliveryStatus.Paused &&
                        skippedStoreComponent.isEnabled(
                            editableMenuMode = mode,
                            deliveryDate = deliveryDate
                        ) -> Observable.just(
                        DeliveryToolbarInfo.SkippedStore(
                            deliveryStatus = status,
                            cutoffDate = deliveryDate.cutoffDate
                        )
                    )
                    else -> Observable.just(DeliveryToolbarInfo.Default(status))
                }
            }
    }

    class Params(val subscriptionId: String, val deliveryDate: DeliveryDate)
}

/*
 * Builds a stream of action info for a delivery header from five sources, each queried by
 * subscription and delivery date. combineLatest merges their latest values. A false visibility
 * flag yields NoActions; otherwise WithActions bundles the menu, edit-button, summary and check-in
 * card info. Four of the helper streams log a failure and substitute a fallback value. Repeated
 * equal results are dropped.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.usecase

import com.zendemex.core.impossibletomiss.domain.model.ImpossibleToMissDeliveryCheckInCardInfo
import com.zendemex.core.impossibletomiss.domain.usecase.GetImpossibleToMissDeliveryCheckInCardInfoUseCase
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.domain.delivery.edit.EditDeliveryButtonInfo
import com.zendemex.domain.menu.model.SummaryInfo
import com.zendemex.features.legacy.features.delivery.edit.domain.usecases.GetEditDeliveryButtonInfoUseCase
import com.zendemex.features.legacy.ui.flows.deliveryheader.model.DeliveryActionsInfo
import com.zendemex.features.menuviewinterface.domain.models.MenuViewInterfaceButtonInfo
import com.zendemex.features.menuviewinterface.ui.feature.boxcontentscarousel.MenuViewInterfaceBoxContentsCarouselFeature
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

/**
 * The class keeps no state beyond the injected dependencies, so each observe call builds a new,
 * independent stream for its Params.
 */
class GetDeliveryActionsUseCase(
    private val showDeliveryActionsUseCase: ShowDeliveryActionsUseCase,
    private val getEditDeliveryButtonInfoUseCase: GetEditDeliveryButtonInfoUseCase,
    private val getSummaryInfoUseCase: GetSummaryInfoUseCase,
    private val menuViewInterfaceBoxContentsCarouselFeature: MenuViewInterfaceBoxContentsCarouselFeature,
    private val getImpossibleToMissDeliveryCheckInCardInfoUseCase: GetImpossibleToMissDeliveryCheckInCardInfoUseCase
) : ObservableUseCase<GetDeliveryActionsUseCase.Params, DeliveryActionsInfo> {

    /**
     * Puts deliveryDateId into WeekId.id. For example, subscription S1 and date D7 give WeekId(id
     * = D7, subscriptionId = S1).
     */
    private val Params.weekId: WeekId
        get() = WeekId(id = deliveryDateId, subscriptionId = subscriptionId)

    /**
     * Nothing is emitted until all five sources have emitted at least once. After that, the lambda
     * reruns on every emission and uses the latest values of the other four. A source that
     * completed after its fallback keeps supplying that last value.
     */
    override fun observe(params: Params): Observable<DeliveryActionsInfo> = Observable.combineLatest(
        /* source1 = */ showDeliveryActionsUseCase(
            subscriptionId = params.subscriptionId,
            deliveryDateId = params.deliveryDateId
        ),
        /* source2 = */
        getEditDeliveryButtonInfo(
            subscriptionId = params.subscriptionId,
            deliveryDateId = params.deliveryDateId
        ),
        /* source3 = */ showSummaryInfo(
            subscriptionId = params.subscriptionId,
            deliveryDateId = params.deliveryDateId
        ),
        /* source4 = */ getMenuViewInterfaceButtonInfo(weekId = params.weekId),
        /* source5 = */ getImpossibleToMissDeliveryCheckInCardInfo(
            subscriptionId = params.subscriptionId,
            deliveryDateId = params.deliveryDateId
        )
    ) { showDeliveryActions, editDeliveryButtonInfo, summaryInfo, menuViewInterfaceButtonInfo, deliveryCheckInCardInfo ->
        if (showDeliveryActions) {
            // Only the edit button is adjusted against the check-in card; the other three values
            // pass through unchanged.
            DeliveryActionsInfo.WithActions(
                menuViewInterfaceButtonInfo = menuViewInterfaceButtonInfo,
                editDeliveryButtonInfo = getFinalEditDeliveryButtonInfo(
                    deliveryCheckInCardInfo = deliveryCheckInCardInfo,
                    editDeliveryButtonInfo = editDeliveryButtonInfo
                ),
                summaryInfo = summaryInfo,
                impossibleToMissDeliveryCheckInCardInfo = deliveryCheckInCardInfo
            )
        } else {
            // Chosen whenever the flag is false, including the false that stands in for a failed
            // lookup, so the other four values are ignored.
            DeliveryActionsInfo.NoActions
        }
    }.distinctUntilChanged()

    /**
     * This function shares its name with the injected property; the call inside reaches the
     * property through .observe.
     */
    private fun showDeliveryActionsUseCase(subscriptionId: String, deliveryDateId: String): Observable<Boolean> =
        showDeliveryActionsUseCase.observe(
            params = WeekId(id = deliveryDateId, subscriptionId = subscriptionId)
        )
            .doOnError { Timber.e("failed to fetch delivery status before delivery") }
            .onErrorReturn { false }

    /**
     * A failed lookup becomes false and therefore maps to None, so the combined stream keeps
     * running.
     */
    private fun getMenuViewInterfaceButtonInfo(weekId: WeekId): Observable<MenuViewInterfaceButtonInfo> =
        menuViewInterfaceBoxContentsCarouselFeature.isEnabledForWeek(weekId)
            .doOnError { Timber.e("failed to fetch MVI") }
            .onErrorReturn { false }
            .map {
                // ChangeMeals carries weekId.id, which is the delivery date id.
                if (it) MenuViewInterfaceButtonInfo.ChangeMeals(weekId = weekId.id)
                else MenuViewInterfaceButtonInfo.None
            }

    /**
     * Falling back to None lets the other actions still render.
     */
    private fun getEditDeliveryButtonInfo(subscriptionId: String, deliveryDateId: String): Observable<EditDeliveryButtonInfo> =
        getEditDeliveryButtonInfoUseCase.observe(
            GetEditDeliveryButtonInfoUseCase.Params(subscriptionId = subscriptionId, deliveryDateId = deliveryDateId)
        )
            .doOnError { Timber.e("failed to fetch edit delivery") }
            .onErrorReturn { EditDeliveryButtonInfo.None }

    /**
     * distinctUntilChanged sits before the error handling, so equal consecutive summaries are
     * dropped here as well as at the combined output.
     */
    private fun showSummaryInfo(subscriptionId: String, deliveryDateId: String): Observable<SummaryInfo> =
        getSummaryInfoUseCase.observe(
            params = WeekId(id = deliveryDateId, subscriptionId = subscriptionId)
        )
            .distinctUntilChanged()
            .doOnError { Timber.e("failed to fetch summary info") }
            .onErrorReturn {
                // After a failure, this fallback (status HIDE, no free-box dialog planned) is
                // emitted once and the source then completes.
                SummaryInfo.OrderSummaryInfo(
                    status = SummaryInfo.OrderSummaryInfo.Status.HIDE,
                    isOutOfFreeBoxesDialogPlanned = false
                )
            }

    /**
     * The value from this source feeds both the card field of WithActions and the edit-button
     * adjustment.
     */
    private fun getImpossibleToMissDeliveryCheckInCardInfo(
        subscriptionId: String,
        deliveryDateId: String
    ): Observable<ImpossibleToMissDeliveryCheckInCardInfo> =
        getImpossibleToMissDeliveryCheckInCardInfoUseCase.observe(
            GetImpossibleToMissDeliveryCheckInCardInfoUseCase.Params(
                subscriptionId = subscriptionId,
                deliveryDateId = deliveryDateId
            )
        )

    /**
     * When the check-in card is shown, the delivery check-in edit button is hidden.
     */
    private fun getFinalEditDeliveryButtonInfo(
        deliveryCheckInCardInfo: ImpossibleToMissDeliveryCheckInCardInfo,
        editDeliveryButtonInfo: EditDeliveryButtonInfo
    ): EditDeliveryButtonInfo =
        if (
            deliveryCheckInCardInfo is ImpossibleToMissDeliveryCheckInCardInfo.Show &&
            editDeliveryButtonInfo is EditDeliveryButtonInfo.DeliveryCheckIn
        ) {
            // Example: a card of Show together with DeliveryCheckIn gives None, leaving the card
            // as the only check-in entry.
            EditDeliveryButtonInfo.None
        } else {
            // Any other pair, such as a hidden card or a different edit variant, keeps the
            // original button.
            editDeliveryButtonInfo
        }

    companion object {}

    /**
     * subscriptionId and deliveryDateId are used to query every source and to build weekId.
     */
    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String,
        private val deliveryStatus: DeliveryStatus
    )
}

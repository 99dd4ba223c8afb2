/*
 * Emits the extra information shown for one delivery: whether its week has a menu, whether it has
 * a discount badge, and its unpause state. The unpause state and the menu flag come from two
 * streams joined by combineLatest, so nothing is emitted until both have produced a value. Each
 * new pair restarts the discount lookup, which returns false once the delivery's cut-off has
 * passed. Identical consecutive results are dropped.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.usecase

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.customerwallet.delivery.usecase.HasDiscountBadgeUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.status.GetMyDeliveriesUltimateUnpauseStateUseCase
import com.zendemex.domain.delivery.status.model.MyDeliveriesUltimateUnpauseState
import com.zendemex.domain.menu.usecase.DoesWeekHaveMenuUseCase
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.AdditionalDeliveryInfo
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class GetAdditionalDeliveryInfoUseCase(
    private val doesWeekHaveMenuUseCase: DoesWeekHaveMenuUseCase,
    private val hasDiscountBadgeUseCase: HasDiscountBadgeUseCase,
    private val getMyDeliveriesUltimateUnpauseStateUseCase: GetMyDeliveriesUltimateUnpauseStateUseCase,
    private val dateTimeUtils: DateTimeUtils
) : ObservableUseCase<GetAdditionalDeliveryInfoUseCase.Params, AdditionalDeliveryInfo> {

    override fun observe(params: Params): Observable<AdditionalDeliveryInfo> {
        val deliveryDate = params.deliveryDate

        // switchMap drops the discount stream started for the previous pair, so an older discount
        // value is never paired with newer unpause or menu data.
        return Observable.combineLatest(
            getMyDeliveriesUltimateUnpauseStateUseCase.observe(
                GetMyDeliveriesUltimateUnpauseStateUseCase.Params(
                    subscriptionId = params.subscriptionId,
                    deliveryDateId = deliveryDate.id
                )
            ),
            doesWeekHaveMenuUseCase.observe(
                WeekId(
                    id = deliveryDate.id,
                    subscriptionId = params.subscriptionId
                )
            ),
            { ultimateUnpauseState: MyDeliveriesUltimateUnpauseState, doesWeekHaveMenu: Boolean ->
                CombinedData(ultimateUnpauseState, doesWeekHaveMenu)
            }
        ).switchMap { combinedData ->
            hasDiscount(params.subscriptionId, deliveryDate).let { hasDiscount ->
                hasDiscount.map { hasDiscount ->
                    createResult(
                        combinedData = combinedData,
                        hasDiscount = hasDiscount
                    )
                }
            }
        }.distinctUntilChanged()
    }

    /**
     * Runs again for each combined pair, so the cut-off is checked against the time at which that
     * pair arrives.
     */
    private fun hasDiscount(
        subscriptionId: String,
        deliveryDate: DeliveryDate
    ): Observable<Boolean> {
        return if (deliveryDate.didCutOffPass(dateTimeUtils)) {
            // Once the cut-off has passed, no badge is shown and the badge use case is not
            // subscribed.
            Observable.just(false)
        } else {
            hasDiscountBadgeUseCase.observe(
                HasDiscountBadgeUseCase.Params(
                    subscriptionId = subscriptionId,
                    week = deliveryDate.id
                )
            )
        }
    }

    /**
     * Joins the menu flag and unpause state from the pair with the discount flag into a single
     * AdditionalDeliveryInfo.
     */
    internal fun createResult(combinedData: CombinedData, hasDiscount: Boolean) = AdditionalDeliveryInfo(
        hasMenu = combinedData.doesWeekHaveMenu,
        hasDiscount = hasDiscount,
        ultimateUnpauseState = combinedData.ultimateUnpauseState
    )

    /**
     * Holds one combineLatest pair until the discount flag is added.
     */
    internal data class CombinedData(
        val ultimateUnpauseState: MyDeliveriesUltimateUnpauseState,
        val doesWeekHaveMenu: Boolean
    )

    /**
     * deliveryDate supplies both the id used as the week by all three lookups and the date used
     * for the cut-off check.
     */
    data class Params(
        val subscriptionId: String,
        val deliveryDate: DeliveryDate
    )
}

/*
 * Builds the extra flags for one delivery on the subscription overview: whether its week has a
 * menu, whether it shows a discount badge, and whether ultimate unpause is available. build zips
 * the MWD flag, the unpause result and the menu check. Its flatMap then either looks up the badge
 * or sets the discount to false. The badge use case is only subscribed when the MWD flag is true.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.usecase

import com.zendemex.rx.extensions.triple
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.mapper.DeliveryIndexMapper
import com.zendemex.domain.delivery.badge.HasDiscountBadgeUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.header.actions.ShowDeliveryActionsUseCase
import com.zendemex.domain.delivery.status.ultimateunpause.GetUltimateUnpauseResultUseCase
import com.zendemex.domain.discount.communication.crm.mwd.IsMwdEnabledUseCase
import com.zendemex.domain.subscription.repository.model.Subscription
import io.reactivex.rxjava3.core.Observable

class GetAdditionalDeliveryInfoUseCase(
    private val isMwdEnabledUseCase: IsMwdEnabledUseCase,
    private val doesWeekHaveMenuUseCase: ShowDeliveryActionsUseCase.DoesWeekHaveMenuUseCase,
    private val hasDiscountBadgeUseCase: HasDiscountBadgeUseCase,
    private val getUltimateUnpauseResultUseCase: GetUltimateUnpauseResultUseCase
) {
    fun build(params: Params): Observable<AdditionalDeliveryInfo> {
        val subscription: Subscription = params.subscription
        val indexBasedOnNotPassed: Int = params.dataIndexed.notPassedIndex
        val date: DeliveryDate = params.dataIndexed.deliveryDateRaw

        // zip pairs the n-th item of each of the three sources. It emits only after every source
        // has emitted, and it ends once any source completes.
        return Observable.zip(
            isMwdEnabledUseCase.build(Unit),
            getUltimateUnpauseResultUseCase.build(GetUltimateUnpauseResultUseCase.Params(subscription.id, date))
                .toObservable(),
            hasMenuUseCase(subscription, date),
            triple()
        ).flatMap {
            val isMwdFeatureEnabled: Boolean = it.first
            val ultimateUnpauseResult: GetUltimateUnpauseResultUseCase.Result = it.second
            val hasMenu: Boolean = it.third

            // Any result other than Suitable, whatever its subtype, counts as unpause not
            // available.
            val isUltimateUnpauseEnabled: Boolean =
                ultimateUnpauseResult is GetUltimateUnpauseResultUseCase.Result.Suitable

            if (isMwdFeatureEnabled) {
                // flatMap keeps every inner stream alive, so a badge source that emits several
                // times yields several infos for one zipped triple.
                hasDiscount(subscription, date, indexBasedOnNotPassed).map { hasDiscount ->
                    AdditionalDeliveryInfo(hasMenu, hasDiscount, isUltimateUnpauseEnabled)
                }
            } else {
                Observable.just(AdditionalDeliveryInfo(hasMenu, false, isUltimateUnpauseEnabled))
            }
        }
    }

    private fun hasDiscount(
        subscription: Subscription,
        date: DeliveryDate,
        indexBasedOnNotPassed: Int
    ): Observable<Boolean> {
        // Only the first element of the badge result is read. For example, first = 2 gives true
        // and first = -1 gives false.
        return hasDiscountBadgeUseCase.build(HasDiscountBadgeUseCase.Params(subscription, indexBasedOnNotPassed, date.id))
            .map {
                // -1 marks a week without a discount badge
                it.first != -1
            }
    }

    private fun hasMenuUseCase(subscription: Subscription, date: DeliveryDate): Observable<Boolean> {
        return doesWeekHaveMenuUseCase.build(ShowDeliveryActionsUseCase.Params(subscription.id, date.id))
    }

    /**
     * dataIndexed supplies the notPassedIndex for the badge lookup and the raw delivery date whose
     * id keys both the menu and badge lookups.
     */
    class Params(val subscription: Subscription, val dataIndexed: DeliveryIndexMapper.DeliveryRawIndexed)
    class AdditionalDeliveryInfo(
        val hasMenu: Boolean,
        val hasDiscount: Boolean,
        val isUltimateUnpauseEnabled: Boolean
    )
}

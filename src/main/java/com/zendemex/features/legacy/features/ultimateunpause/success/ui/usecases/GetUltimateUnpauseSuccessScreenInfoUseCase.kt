/*
 * Builds the unpause success screen info from three streams: the delivery date looked up by
 * subscription and delivery date ids, the subscription itself, and a missing-delivery flag.
 * Observable.zip pairs their emissions by index. Each result carries the cutoff date, the
 * subscription's delivery weekday and the flag.
 */
package com.zendemex.features.legacy.features.ultimateunpause.success.ui.usecases

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.features.legacy.features.ultimateunpause.success.ui.models.UltimateUnpauseSuccessScreenInfo
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.flag.MissingDeliveryAfterPlanSettingsRescheduleSourceFlag
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class GetUltimateUnpauseSuccessScreenInfoUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val missingDeliveryAfterPlanSettingsRescheduleSourceFlag: MissingDeliveryAfterPlanSettingsRescheduleSourceFlag
) : ObservableUseCase<GetUltimateUnpauseSuccessScreenInfoUseCase.Params,
    UltimateUnpauseSuccessScreenInfo> {

    override fun observe(params: Params): Observable<UltimateUnpauseSuccessScreenInfo> {
        val deliveryDateObservable = getDeliveryDateUseCase.observe(
            GetDeliveryDateUseCase.Params(
                params.subscriptionId,
                params.deliveryDateId
            )
        )
        val subscriptionObservable = getSubscriptionUseCase.observe(
            GetSubscriptionUseCase.Params(
                params.subscriptionId
            )
        )

        // Only the flag's first value is taken. An error, or a flag that completes empty, yields
        // false, so this stream always emits exactly one item.
        val missingDeliveryObservable = missingDeliveryAfterPlanSettingsRescheduleSourceFlag.observe()
            .firstOrError()
            .onErrorReturnItem(false).toObservable()

        // Because the flag stream ends after one item, zip emits at most one info and then
        // completes, even if the other two streams keep emitting. An error from either of them
        // still fails the result.
        return Observable.zip(
            deliveryDateObservable,
            subscriptionObservable,
            missingDeliveryObservable
        ) { deliveryDate, subscription, missingDelivery ->
            UltimateUnpauseSuccessScreenInfo(
                deliveryDate.cutoffDate,
                subscription.deliveryWeekday,
                missingDelivery
            )
        }
    }

    /**
     * subscriptionId feeds both the delivery date and the subscription lookups.
     */
    class Params(val subscriptionId: String, val deliveryDateId: String)
}

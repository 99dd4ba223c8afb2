/*
 * Builds the success-screen info by combining three streams: the delivery date for the given
 * subscription and delivery, the subscription itself, and the missing-delivery flag. Each stream
 * is created from Params. Observable.zip then pairs their items in order, and the zipper copies
 * the cutoff date, the subscription's delivery weekday and the flag value into one
 * UltimateUnpauseSuccessScreenInfo.
 */
package com.zendemex.features.legacy.features.ultimateunpause.success.domain.usecase

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.features.legacy.features.ultimateunpause.success.ui.models.UltimateUnpauseSuccessScreenInfo
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.flag.MissingDeliveryAfterPlanSettingsRescheduleSourceFlag
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function3

/**
 * Loads data required by the Ultimate Unpause success screen.
 */
class GetUltimateUnpauseSuccessScreenInfoUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val missingDeliveryAfterPlanSettingsRescheduleSourceFlag: MissingDeliveryAfterPlanSettingsRescheduleSourceFlag
) : ObservableUseCase<GetUltimateUnpauseSuccessScreenInfoUseCase.Params, UltimateUnpauseSuccessScreenInfo> {

    override fun observe(params: Params): Observable<UltimateUnpauseSuccessScreenInfo> {
        // Only three fields are taken from the inputs: cutoffDate from the delivery date,
        // deliveryWeekday from the subscription, and the flag value as isMissingDelivery.
        val zipper = Function3(
            { deliveryDate: DeliveryDate, subscription: Subscription, isMissingDeliveryFlagEnabled: Boolean ->
                UltimateUnpauseSuccessScreenInfo(
                    cutoffDate = deliveryDate.cutoffDate,
                    subscriptionDeliveryWeekday = subscription.deliveryWeekday,
                    isMissingDelivery = isMissingDeliveryFlagEnabled
                )
            }
        )

        val getDeliveryDateObservable = getDeliveryDateUseCase.observe(
            params = GetDeliveryDateUseCase.Params(
                subscriptionId = params.subscriptionId,
                deliveryDateId = params.deliveryDateId
            )
        )

        val getSubscriptionObservable = getSubscriptionUseCase.observe(
            params = GetSubscriptionUseCase.Params(
                subscriptionId = params.subscriptionId
            )
        )

        // Only the first flag value is used. If the flag stream fails or completes empty, false is
        // used instead, so the flag cannot fail the combined result.
        val getMissingDeliveryDateExperimentStatusUseCase =
            missingDeliveryAfterPlanSettingsRescheduleSourceFlag.observe().firstOrError()
                .onErrorReturnItem(false)
                .toObservable()

        // zip emits one result per set of matching items, and the flag side yields exactly one
        // item, so at most one result is emitted; an error from either use case still ends the
        // stream.
        return Observable.zip(
            getDeliveryDateObservable,
            getSubscriptionObservable,
            getMissingDeliveryDateExperimentStatusUseCase,
            zipper
        )
    }

    class Params(val subscriptionId: String, val deliveryDateId: String)
}

/*
 * Answers a LoadData intent with one SetTexts intent holding the confirmation screen's texts. It
 * pairs whether the permanent switch is enabled with the delivery date for the same subscription
 * and delivery date. It then hands both, together with the all-deliveries flag, to
 * RescheduleConfirmationUiModelMapper.
 */
package com.zendemex.features.legacy.features.demandsteering.success.ui.middlewares

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.domain.IsPermanentSwitchEnabledUseCase
import com.zendemex.features.legacy.features.demandsteering.success.ui.models.DemandSteeringSuccessIntents
import com.zendemex.features.legacy.features.demandsteering.success.ui.models.DemandSteeringSuccessState
import com.zendemex.features.legacy.features.demandsteering.success.ui.models.RescheduleConfirmationUiModelMapper
import com.zendemex.rx.extensions.pair
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class SetTextsMiddleware(
    private val rescheduleConfirmationUiModelMapper: RescheduleConfirmationUiModelMapper,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val isPermanentSwitchEnabledUseCase: IsPermanentSwitchEnabledUseCase
) : BaseMviMiddleware<DemandSteeringSuccessIntents.LoadData, DemandSteeringSuccessIntents, DemandSteeringSuccessState>() {

    override fun getFilterType() = DemandSteeringSuccessIntents.LoadData::class.java

    override fun processIntent(
        intent: DemandSteeringSuccessIntents.LoadData,
        state: DemandSteeringSuccessState
    ): Observable<DemandSteeringSuccessIntents> {
        // The ids are read from the intent's arguments rather than from state, so they do not
        // depend on what the state holds at load time.
        val subscriptionId = intent.arguments.subscriptionId
        val deliveryDateId = intent.arguments.deliveryDateId

        // zip matches items by position, so the single switch value pairs with the first delivery
        // date only and later date emissions produce nothing: at most one SetTexts results. If
        // either source fails, the zip fails.
        return Observable.zip(
            isPermanentSwitchEnabledUseCase.get(
                IsPermanentSwitchEnabledUseCase.Params(
                    subscriptionId = subscriptionId,
                    deliveryDateId = deliveryDateId
                )
            ).toObservable(),
            getDeliveryDateUseCase.observe(
                GetDeliveryDateUseCase.Params(
                    subscriptionId = subscriptionId,
                    deliveryDateId = deliveryDateId
                )
            ),
            pair()
        ).map { (isPermanentEnabled, deliveryDate) ->
            DemandSteeringSuccessIntents.SetTexts(
                rescheduleConfirmationUiModelMapper.apply(
                    isPermanentEnabled,
                    intent.arguments.isForAllDeliveries,
                    deliveryDate
                )
            )
        }
    }

    /**
     * A failure from either use case becomes an Error intent instead of SetTexts.
     */
    override fun getErrorHandler(throwable: Throwable) = DemandSteeringSuccessIntents.Error(throwable)
}

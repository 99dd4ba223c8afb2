/*
 * Works out, as a stream of booleans, whether plan/menu separation applies to one delivery of a
 * subscription. A one-shot feature flag check gates the result. When the flag is off, the stream
 * emits a single false. When it is on, the stream switches to combining two delivery-permission
 * streams, both keyed by the same subscription and delivery date ids.
 */
package com.zendemex.features.legacy.features.planmenuseparation.domain.usecase

import com.zendemex.domain.delivery.edit.IsDeliveryManagingAllowedUseCase
import com.zendemex.domain.delivery.edit.IsDeliveryUnskippingAllowedUseCase
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction

class IsPlanMenuSeparationAllowedUseCase(
    private val isDeliveryManagingAllowedUseCase: IsDeliveryManagingAllowedUseCase,
    private val isPlanMenuSeparationEnabledUseCase: IsPlanMenuSeparationEnabledUseCase,
    private val isDeliveryUnskippingAllowedUseCase: IsDeliveryUnskippingAllowedUseCase
) : ObservableUseCase<IsPlanMenuSeparationAllowedUseCase.Params, Boolean> {

    /**
     * The flag Single emits once, so the flag is read once per subscription to this stream, and a
     * later flag change does not reach a stream already running.
     */
    override fun observe(params: Params): Observable<Boolean> = isPlanMenuSeparationEnabledUseCase.get(Unit)
        .flatMapObservable { enabled ->
            if (enabled)
                // combineLatest emits nothing until both permission streams have emitted, then
                // recomputes on each later emission from either one; for example, managing true
                // and unskipping true gives false.
                params.shouldShowPlanMenuSeparation()
            else
                Observable.just(false)
        }

    /**
     * This helper and the one below pass the two ids unchanged into each delegated use case's own
     * parameter type.
     */
    private fun Params.isDeliveryManagingAllowed(): Observable<Boolean> = isDeliveryManagingAllowedUseCase.observe(
        IsDeliveryManagingAllowedUseCase.Params(subscriptionId, deliveryDateId)
    )

    private fun Params.isDeliveryUnskippingAllowed(): Observable<Boolean> = isDeliveryUnskippingAllowedUseCase.observe(
        IsDeliveryUnskippingAllowedUseCase.Params(subscriptionId, deliveryDateId)
    )

    // Shown only when the delivery can be managed but not unskipped.
    private fun Params.shouldShowPlanMenuSeparation(): Observable<Boolean> =
        Observable.combineLatest(isDeliveryManagingAllowed(), isDeliveryUnskippingAllowed(),
            BiFunction<Boolean, Boolean, Boolean> { isManagingAllowed, isUnskippingAllowed ->
                isManagingAllowed && !isUnskippingAllowed
            }
        )

    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String
    )
}

/*
 * Chooses which edit-delivery button to show for one subscription and delivery date, and updates
 * it as its inputs change. build merges the unskip, manage and check-in permission streams into a
 * Triple. getState maps each Triple to a button state, and reads the onboarding-badge flag from a
 * fourth stream only when managing is chosen. The check-in Single is turned into an Observable so
 * it can join the other two streams.
 */
package com.zendemex.domain.delivery.header.actions.edit

import io.reactivex.rxjava3.core.Observable

class GetEditDeliveryButtonInfoUseCase(
    private val isDeliveryUnskippingAllowedUseCase: IsDeliveryUnskippingAllowedUseCase,
    private val isDeliveryManagingAllowedUseCase: IsDeliveryManagingAllowedUseCase,
    private val isDeliveryCheckInAllowedUseCase: IsDeliveryCheckInAllowedUseCase,
    private val showManageWeekOnboardingUseCase: ShowManageWeekOnboardingUseCase
) {

    /**
     * combineLatest emits only after all three sources have emitted, and then again on each later
     * change. switchMap cancels the previous inner stream, so a late ManageWeek emission cannot
     * arrive after a newer state.
     */
    fun build(params: Params): Observable<EditDeliveryButtonInfo> = Observable.combineLatest(
        isDeliveryUnSkippingAllowed(params.subscriptionId, params.deliveryDateId),
        isDeliveryManagingAllowed(params.subscriptionId, params.deliveryDateId),
        isDeliveryCheckInAllowed(params.subscriptionId, params.deliveryDateId)
    ) { isUnskippingAllowed, isManagingAllowed, isCheckInAllowed ->
        Triple(
            isUnskippingAllowed,
            isManagingAllowed,
            isCheckInAllowed
        )
    }.switchMap { (isUnskippingAllowed, isManagingAllowed, isCheckInAllowed) ->
        getState(
            isUnskippingAllowed,
            isManagingAllowed,
            isCheckInAllowed
        )
    }

    private fun getState(
        isUnskippingAllowed: Boolean,
        isManagingAllowed: Boolean,
        isCheckInAllowed: Boolean
    ): Observable<EditDeliveryButtonInfo> = when {
        // Priority order is Unskip, then DeliveryCheckIn, then ManageWeek; e.g. (unskip true,
        // manage true, check-in true) yields Unskip, and (false, true, true) yields
        // DeliveryCheckIn.
        isUnskippingAllowed -> Observable.just(EditDeliveryButtonInfo.Unskip)
        isCheckInAllowed -> Observable.just(EditDeliveryButtonInfo.DeliveryCheckIn)
        // Only this branch subscribes to the onboarding stream; each of its emissions becomes a
        // ManageWeek with that badge flag, until switchMap replaces it on the next permission
        // change.
        isManagingAllowed -> getManageWeekButtonInfo()
        else -> Observable.just(EditDeliveryButtonInfo.None)
    }

    private fun isDeliveryUnSkippingAllowed(
        subscriptionId: String,
        deliveryDateId: String
    ): Observable<Boolean> {
        return isDeliveryUnskippingAllowedUseCase.build(
            IsDeliveryUnskippingAllowedUseCase.Params(
                subscriptionId,
                deliveryDateId
            )
        )
    }

    private fun isDeliveryManagingAllowed(
        subscriptionId: String,
        deliveryDateId: String
    ): Observable<Boolean> {
        return isDeliveryManagingAllowedUseCase.build(
            IsDeliveryManagingAllowedUseCase.Params(
                subscriptionId,
                deliveryDateId
            )
        )
    }

    private fun isDeliveryCheckInAllowed(
        subscriptionId: String,
        deliveryDateId: String
    ): Observable<Boolean> {
        return isDeliveryCheckInAllowedUseCase.build(
            IsDeliveryCheckInAllowedUseCase.Params(
                subscriptionId,
                deliveryDateId
            )
        )
            .toObservable()
    }

    private fun getManageWeekButtonInfo(): Observable<EditDeliveryButtonInfo> =
        showManageWeekOnboardingUseCase.build(ShowManageWeekOnboardingUseCase.Params())
            .map(EditDeliveryButtonInfo::ManageWeek)

    class Params(val subscriptionId: String, val deliveryDateId: String)
}

/*
 * Chooses which edit button to show for a subscription week from three permission streams: unskip,
 * skip and manage. The latest values of all three are combined into a triple and resolved by
 * priority, so each combination yields exactly one button state. Only the manage case needs a
 * further stream, the onboarding check, which sets the badge on the ManageWeek state.
 */
package com.zendemex.androidapp.domain.deliveryheader.actions.edit

import com.zendemex.androidapp.domain.experiment.manageweek.ShowManageWeekOnboardingUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function3
import kotlin.Triple

class GetEditDeliveryButtonInfoUseCase(
    private val isDeliveryUnskippingAllowedUseCase: IsDeliveryUnskippingAllowedUseCase,
    private val isDeliverySkippingAllowedUseCase: IsDeliverySkippingAllowedUseCase,
    private val isDeliveryManagingAllowedUseCase: IsDeliveryManagingAllowedUseCase,
    private val showManageWeekOnboardingUseCase: ShowManageWeekOnboardingUseCase
) {

    /**
     * combineLatest needs one emission from each permission stream before anything is emitted;
     * switchMap cancels a pending onboarding stream whenever any permission value changes.
     */
    fun build(params: Params): Observable<EditDeliveryButtonInfo> {
        return Observable.combineLatest(
            isDeliveryUnSkippingAllowed(params.subscriptionId, params.week),
            isDeliverySkippingAllowed(params.subscriptionId, params.week),
            isDeliveryManagingAllowed(params.subscriptionId, params.week),
            Function3 { unskip: Boolean, skip: Boolean, manage: Boolean -> Triple(unskip, skip, manage) }
        ).switchMap { (isUnskipAllowed, isSkipAllowed, isManageAllowed) ->
            getState(isUnskipAllowed, isSkipAllowed, isManageAllowed)
        }
    }

    /**
     * Checks run in priority order, so with unskip and skip both true the result is Unskip; None
     * is emitted only when all three flags are false.
     */
    private fun getState(
        isUnskipAllowed: Boolean,
        isSkipAllowed: Boolean,
        isManageAllowed: Boolean
    ): Observable<EditDeliveryButtonInfo> =
        when {
            isUnskipAllowed -> Observable.just(EditDeliveryButtonInfo.Unskip)
            isSkipAllowed -> Observable.just(EditDeliveryButtonInfo.Skip)
            isManageAllowed -> getManageWeekButtonInfo()
            else -> Observable.just(EditDeliveryButtonInfo.None)
        }

    private fun isDeliveryUnSkippingAllowed(subscriptionId: String, week: String) =
        isDeliveryUnskippingAllowedUseCase.build(IsDeliveryUnskippingAllowedUseCase.Params(subscriptionId, week))

    private fun isDeliverySkippingAllowed(subscriptionId: String, week: String) =
        isDeliverySkippingAllowedUseCase.build(IsDeliverySkippingAllowedUseCase.Params(subscriptionId, week))

    private fun isDeliveryManagingAllowed(subscriptionId: String, week: String) =
        isDeliveryManagingAllowedUseCase.build(IsDeliveryManagingAllowedUseCase.Params(subscriptionId, week))

    /**
     * Each onboarding emission yields a new ManageWeek, with the badge shown while onboarding is
     * visible.
     */
    private fun getManageWeekButtonInfo(): Observable<EditDeliveryButtonInfo> =
        showManageWeekOnboardingUseCase.build(ShowManageWeekOnboardingUseCase.Params())
            .map { isOnBoardingVisible -> EditDeliveryButtonInfo.ManageWeek(isOnBoardingVisible) }

    class Params(val subscriptionId: String, val week: String)
}

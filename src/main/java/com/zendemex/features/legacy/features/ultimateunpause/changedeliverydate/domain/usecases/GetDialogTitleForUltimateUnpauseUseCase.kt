/*
 * Works out which title the ultimate-unpause change-delivery-date dialog shows for one
 * subscription and delivery date. It reads four sources once each: the delivery date, the
 * eligibility result, the missing-delivery-after-reschedule flag and the entry point flag. It
 * combines them in a fixed order of precedence. The flag wins outright, a Suitable eligibility
 * result picks an entry-point-specific title, and any other result gives the Fallback title.
 */
package com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.domain.usecases

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.status.IsEligibleForUltimateUnpauseUseCase
import com.zendemex.features.legacy.features.ultimateunpause.banner.domain.models.UltimateUnpauseEntryPoint
import com.zendemex.features.legacy.features.ultimateunpause.banner.domain.models.UltimateUnpauseEntryPointFlag
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.domain.models.UltimateUnpauseChangeDeliveryDateTitle
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.flag.MissingDeliveryAfterPlanSettingsRescheduleSourceFlag
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class GetDialogTitleForUltimateUnpauseUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val isEligibleForUltimateUnpauseUseCase: IsEligibleForUltimateUnpauseUseCase,
    private val missingDeliveryAfterPlanSettingsRescheduleSourceFlag: MissingDeliveryAfterPlanSettingsRescheduleSourceFlag,
    private val entryPointFlag: UltimateUnpauseEntryPointFlag
) : UseCase<GetDialogTitleForUltimateUnpauseUseCase.Params, UltimateUnpauseChangeDeliveryDateTitle> {

    data class Params(val subscriptionId: String, val deliveryDateId: String)

    /**
     * Observable.zip waits for one value from each of the four sources before calling the
     * combiner, and firstOrError turns the first combined value into the Single result. Later
     * emissions of either flag are ignored. If any source completes without emitting, the Single
     * fails with NoSuchElementException.
     */
    override fun get(params: Params) = Observable.zip(
        getDeliveryDateUseCase.observe(GetDeliveryDateUseCase.Params(params.subscriptionId, params.deliveryDateId)),
        isEligibleForUltimateUnpauseUseCase.get(IsEligibleForUltimateUnpauseUseCase.Params(params.subscriptionId, params.deliveryDateId)).toObservable(),
        missingDeliveryAfterPlanSettingsRescheduleSourceFlag.observe(),
        entryPointFlag.observe(),
        { deliveryDate, isEligibleForUltimateUnpauseResult, isMissingDeliveryAfterPlanSettingsReschedule, entryPoint ->
            if (isMissingDeliveryAfterPlanSettingsReschedule) {
                // The flag is checked before eligibility, so it takes priority. For example, flag
                // true with a Suitable result still gives
                // MissingDeliveryAfterPlanSettingsReschedule.
                UltimateUnpauseChangeDeliveryDateTitle.MissingDeliveryAfterPlanSettingsReschedule
            } else when (isEligibleForUltimateUnpauseResult) {
                is IsEligibleForUltimateUnpauseUseCase.Result.Suitable -> getUltimateUnpauseTitle(
                    oldDate = deliveryDate.defaultDeliveryDate,
                    firstAvailableDeliveryDate = isEligibleForUltimateUnpauseResult.firstAvailableDeliveryDate,
                    entryPoint = entryPoint
                )

                else -> UltimateUnpauseChangeDeliveryDateTitle.Fallback
            }
        }
    ).firstOrError()

    /**
     * The when has no else branch, so a new entry point value will not compile until it gets a
     * branch here.
     */
    private fun getUltimateUnpauseTitle(
        oldDate: String,
        firstAvailableDeliveryDate: String,
        entryPoint: UltimateUnpauseEntryPoint
    ) = when (entryPoint) {
        // Only this title carries dates: the delivery's defaultDeliveryDate as the old date and
        // the first available date from the eligibility result.
        UltimateUnpauseEntryPoint.MY_MENU -> UltimateUnpauseChangeDeliveryDateTitle.UltimateUnpause.Default(oldDate, firstAvailableDeliveryDate)
        // The home banner title is a fixed value with no dates.
        UltimateUnpauseEntryPoint.HOME_BANNER -> UltimateUnpauseChangeDeliveryDateTitle.UltimateUnpause.HomeBannerEntryPoint
    }
}

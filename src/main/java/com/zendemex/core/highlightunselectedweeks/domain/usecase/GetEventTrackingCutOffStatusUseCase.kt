/*
 * Turns a week's cutoff situation into one of three tracking labels. The regular pre-cutoff check
 * runs first. The ultimate cutoff lookup runs only when that check is false, so weeks still before
 * cutoff skip the delivery-options fetch. A past regular cutoff with an available ultimate cutoff
 * counts as post-personal, and one without counts as post-ultimate.
 */
package com.zendemex.core.highlightunselectedweeks.domain.usecase

import com.zendemex.core.highlightunselectedweeks.domain.model.UltimateCutOffStatus
import com.zendemex.domain.delivery.IsDeliveryDatePreCutoffUseCase
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetEventTrackingCutOffStatusUseCase(
    private val isDeliveryDatePreCutoffUseCase: IsDeliveryDatePreCutoffUseCase,
    private val getDeliveryUltimateCutOffStatusUseCase: GetDeliveryUltimateCutOffStatusUseCase
) : UseCase<WeekId, GetEventTrackingCutOffStatusUseCase.CutOffStatus> {

    override fun get(params: WeekId): Single<CutOffStatus> =
        isDeliveryDatePreCutoffUseCase
            .get(params)
            .flatMap { isPreCutOff ->
                if (isPreCutOff) {
                    // Returns without querying delivery options.
                    Single.just(CutOffStatus.PRE_CUT_OFF)
                } else {
                    getDeliveryUltimateCutOffStatusUseCase.get(params).map { ultimateCutOff ->
                        when (ultimateCutOff) {
                            is UltimateCutOffStatus.Available -> CutOffStatus.POST_PERSONAL_CUTOFF
                            // The when is exhaustive over the sealed class, so it needs no else
                            // branch. UnAvailable also covers weeks whose options have no windows.
                            UltimateCutOffStatus.UnAvailable -> CutOffStatus.POST_ULTIMATE_CUTOFF
                        }
                    }
                }
            }

    /**
     * value holds the string label for each status.
     */
    enum class CutOffStatus(val value: String) {
        PRE_CUT_OFF("pre-cutoff"),
        POST_PERSONAL_CUTOFF("post-personal-cutoff"),
        POST_ULTIMATE_CUTOFF("post-ultimate-cutoff")
    }
}

/*
 * Resolves a delivery into a status: ultimate unpause when the delivery is eligible, otherwise
 * paused. The eligibility check and the skipped-design check run as two Singles combined by zip.
 * The result is one status, emitted after both succeed and followed by completion. An error from
 * either source is passed on unchanged, with no fallback value.
 */
package com.zendemex.domain.delivery.status

import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus.Paused
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus.UltimateUnpause
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class GetPostCutOffDeliveryPausedStatusUseCase(
    private val isEligibleForUltimateUnpauseUseCase: IsEligibleForUltimateUnpauseUseCase,
    private val isSkippedStateNewDesignEnabledUseCase: IsSkippedStateNewDesignEnabledUseCase,
) : ObservableUseCase<GetPostCutOffDeliveryPausedStatusUseCase.Params, DeliveryStatus> {
    override fun observe(params: Params): Observable<DeliveryStatus> {
        val ultimateUnpauseParams =
            IsEligibleForUltimateUnpauseUseCase.Params(
                subscriptionId = params.subscriptionId,
                deliveryDateId = params.deliveryDate.id,
            )
        // zip subscribes to both sources and builds the status only once both values are present,
        // using the same subscription id for each.
        return Single.zip(
            isEligibleForUltimateUnpauseUseCase.get(ultimateUnpauseParams),
            isSkippedStateNewDesignEnabledUseCase.get(params.subscriptionId),
        ) { ultimateUnpauseEligibility, isSkippedNewDesignEnabled ->
            createResult(ultimateUnpauseEligibility, params.deliveryDate, isSkippedNewDesignEnabled)
        }.toObservable()
    }

    /**
     * The when is an expression without else, so it compiles only while Suitable and Unsuitable
     * cover every Result.
     */
    private fun createResult(
        ultimateUnpauseEligibility: IsEligibleForUltimateUnpauseUseCase.Result,
        deliveryDate: DeliveryDate,
        isSkippedNewDesignEnabled: Boolean,
    ): DeliveryStatus = when (ultimateUnpauseEligibility) {
        is IsEligibleForUltimateUnpauseUseCase.Result.Suitable -> {
            // Only the Suitable result carries the ultimate cutoff date; the regular cutoff and
            // the calculated delivery date come from the delivery itself.
            UltimateUnpause(
                ultimateCutoffDate = ultimateUnpauseEligibility.ultimateCutoffDate,
                cutoffDate = deliveryDate.cutoffDate,
                deliveryDate = deliveryDate.calculatedDeliveryDate,
                showSkippedStateNewDesign = isSkippedNewDesignEnabled,
            )
        }

        // isBeforeCutOff is always false here, whatever the delivery's dates are.
        IsEligibleForUltimateUnpauseUseCase.Result.Unsuitable ->
            Paused(
                isBeforeCutOff = false,
                cutoffDate = deliveryDate.cutoffDate,
                deliveryDate = deliveryDate.calculatedDeliveryDate,
                showSkippedStateNewDesign = isSkippedNewDesignEnabled,
            )
    }

    data class Params(val subscriptionId: String, val deliveryDate: DeliveryDate)
}

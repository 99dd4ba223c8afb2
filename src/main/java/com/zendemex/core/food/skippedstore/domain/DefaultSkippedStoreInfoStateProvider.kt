/*
 * Maps a week id to an Observable of SkippedStoreInfoState from the feature flag and the week's
 * delivery status. The flag is read once, when get is called. If it is off, a single Disabled is
 * emitted and delivery status is never queried.
 */
package com.zendemex.core.food.skippedstore.domain

import com.zendemex.core.food.skippedstore.api.domain.SkippedStoreFeatureFlagState
import com.zendemex.core.food.skippedstore.api.domain.SkippedStoreInfoStateProvider
import com.zendemex.core.food.skippedstore.api.domain.model.SkippedStoreInfoState
import com.zendemex.deliverystatusinfo.DeliveryStatusInfoProvider
import com.zendemex.deliverystatusinfo.api.domain.model.DeliveryStatus
import io.reactivex.rxjava3.core.Observable

/**
 * A week shows the skipped store when the feature is on and the week is paused before its cutoff.
 */
class DefaultSkippedStoreInfoStateProvider(
    private val skippedStoreFeatureFlagState: SkippedStoreFeatureFlagState,
    private val deliveryStatusInfoProvider: DeliveryStatusInfoProvider,
) : SkippedStoreInfoStateProvider {

    override fun get(weekId: String): Observable<SkippedStoreInfoState> {
        if (!skippedStoreFeatureFlagState.isEnabled()) return Observable.just(SkippedStoreInfoState.Disabled)
        // Each delivery status emission is mapped on its own, so the state follows later status
        // changes for the week.
        return deliveryStatusInfoProvider.getDeliveryStatusInfo(weekId)
            .map { deliveryStatusInfo ->
                val status = deliveryStatusInfo.deliveryStatus
                // Any status other than paused, or a paused week past its cutoff, yields Disabled.
                if (status is DeliveryStatus.Paused && status.isBeforeCutOff) {
                    SkippedStoreInfoState.Enabled(deliveryStatusInfo.deliveryInfo)
                } else {
                    SkippedStoreInfoState.Disabled
                }
            }
    }
}

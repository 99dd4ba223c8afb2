/*
 * Turns a week's delivery status into the coarser delivery state used by display analytics. Only
 * the first status emitted for the week is used. An empty stream makes firstOrError fail, and that
 * failure, like any other error, is replaced by Undefined. So the lookup never fails the returned
 * Single; it reports UNKNOWN instead.
 */
package com.zendemex.features.food.recipepreview.ui.analytics.provider

import com.zendemex.deliverystatusinfo.DeliveryStatusInfoProvider
import com.zendemex.deliverystatusinfo.api.domain.model.DeliveryStatus
import com.zendemex.deliverystatusinfo.api.domain.model.DeliveryStatusInfo
import com.zendemex.features.food.recipepreview.domain.analytics.event.RecipePreviewDisplayEvent

import io.reactivex.rxjava3.core.Single

internal class AnalyticsDeliveryStateProvider(
    private val deliveryStatusInfoProvider: DeliveryStatusInfoProvider
) {
    fun get(weekId: String): Single<RecipePreviewDisplayEvent.DeliveryState> =
        deliveryStatusInfoProvider.getDeliveryStatusInfo(weekId)
            .firstOrError()
            .map(DeliveryStatusInfo::deliveryStatus)
            .onErrorReturnItem(DeliveryStatus.Undefined)
            .map { deliveryStatus ->
                mapToAnalyticsDeliveryState(deliveryStatus)
            }

    /**
     * The when covers every status. For example, Upcoming becomes BEFORE_CUT_OFF; Packing,
     * OnTheWay and UltimateUnpause become POST_CUTOFF; and Failed, Blocked, Undefined and Donated
     * become UNKNOWN.
     */
    private fun mapToAnalyticsDeliveryState(deliveryStatus: DeliveryStatus): RecipePreviewDisplayEvent.DeliveryState =
        when (deliveryStatus) {
            is DeliveryStatus.Paused -> RecipePreviewDisplayEvent.DeliveryState.PAUSED
            is DeliveryStatus.Upcoming -> RecipePreviewDisplayEvent.DeliveryState.BEFORE_CUT_OFF
            is DeliveryStatus.Packing,
            is DeliveryStatus.OnTheWay,
            is DeliveryStatus.UltimateUnpause -> RecipePreviewDisplayEvent.DeliveryState.POST_CUTOFF

            is DeliveryStatus.ReadyToCook,
            is DeliveryStatus.ReadyForFeedback -> RecipePreviewDisplayEvent.DeliveryState.DELIVERED

            is DeliveryStatus.Failed,
            is DeliveryStatus.Blocked,
            is DeliveryStatus.Undefined,
            is DeliveryStatus.Donated -> RecipePreviewDisplayEvent.DeliveryState.UNKNOWN
        }
}

/*
 * Picks the page type a delivery shows in the deliveries overview from its status, blocked flag,
 * ultimate unpause state, menu presence and cutoff date. Past-cutoff deliveries are passed on to
 * PostCutoffDeliveryPageTypeMapper with the early and delayed status flag; the rest with a menu
 * are EDITABLE.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.mapper

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.status.model.MyDeliveriesUltimateUnpauseState
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.DeliveryPageType

/**
 * The internal constructor limits creation to code in the same module.
 */
class DeliveryPageTypeMapper internal constructor(
    private val dateTimeUtils: DateTimeUtils,
    private val postCutoffDeliveryPageTypeMapper: PostCutoffDeliveryPageTypeMapper,
) {

    /**
     * The branch order decides priority. A blocked pause overrides everything, then ultimate
     * unpause, then a missing menu. The cutoff check only applies to deliveries that have a menu.
     */
    fun apply(item: Params): DeliveryPageType {
        return when {
            // Both conditions are needed; a blocked delivery in another status falls through to
            // the later checks.
            item.deliveryDate.status == DeliveryDate.Status.PAUSED &&
                item.deliveryDate.deliveryBlocked -> DeliveryPageType.BLOCKED_DELIVERY

            item.ultimateUnpauseState is MyDeliveriesUltimateUnpauseState.Show -> DeliveryPageType.ULTIMATE_UNPAUSE

            !item.hasMenuItem -> DeliveryPageType.NO_MENU

            dateTimeUtils.isDateInThePast(item.deliveryDate.cutoffDate) -> postCutoffDeliveryPageTypeMapper.apply(
                item.deliveryDate,
                item.showEarlyAndDelayedStatus,
            )

            else -> DeliveryPageType.EDITABLE
        }
    }

    data class Params(
        val deliveryDate: DeliveryDate,
        val hasMenuItem: Boolean,
        val showEarlyAndDelayedStatus: Boolean,
        val ultimateUnpauseState: MyDeliveriesUltimateUnpauseState,
    )
}

/*
 * Chooses a delivery's page type from the first matching rule. The rules are checked in order:
 * blocked pause, ultimate unpause, missing menu, past cutoff (handed to
 * PostCutoffDeliveryPageTypeMapper), and otherwise editable.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.mapper

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.DeliveryPageType
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate

internal class DeliveryPageTypeMapper(
    private val dateTimeUtils: DateTimeUtils,
    private val postCutoffDeliveryPageTypeMapper: PostCutoffDeliveryPageTypeMapper,
) {

    fun apply(item: Params): DeliveryPageType {
        return when {
            // Both conditions are required. A paused delivery that is not blocked falls through to
            // the later rules.
            item.deliveryDate.status == DeliveryDate.Status.PAUSED &&
                item.deliveryDate.deliveryBlocked -> DeliveryPageType.BLOCKED_DELIVERY

            item.showUltimateUnpause -> DeliveryPageType.ULTIMATE_UNPAUSE

            !item.hasMenu -> DeliveryPageType.NO_MENU

            // This is checked after the menu rule, so a delivery past its cutoff with no menu
            // still gets NO_MENU.
            isPostCutoff(item.deliveryDate) -> postCutoffDeliveryPageTypeMapper.apply(
                item.deliveryDate,
                item.showEarlyAndDelayedStatus,
            )

            else -> DeliveryPageType.EDITABLE
        }
    }

    /**
     * A delivery is past cutoff once its cutoffDate lies in the past according to DateTimeUtils.
     */
    private fun isPostCutoff(date: DeliveryDate): Boolean = dateTimeUtils.isDateInThePast(date.cutoffDate)

    data class Params(
        val deliveryDate: DeliveryDate,
        val hasMenu: Boolean,
        val index: Int,
        val showEarlyAndDelayedStatus: Boolean,
        val showUltimateUnpause: Boolean,
    )
}

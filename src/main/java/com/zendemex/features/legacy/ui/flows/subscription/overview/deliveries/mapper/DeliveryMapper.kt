/*
 * Builds the Delivery model for one delivery from Params. Date, tracking, on-screen status, the
 * early-and-delayed flag and status are copied as they are, and hasMenu is read from
 * additionalDeliveryInfo. Page type and badge are worked out by the two injected mappers, and each
 * one gets its own Params built from parts of this Params. The class keeps no state of its own
 * besides those two delegates.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.mapper

import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.AdditionalDeliveryInfo
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.BadgeType
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.Delivery
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.DeliveryOnScreenViewStatus
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.DeliveryPageType

class DeliveryMapper(
    private val badgeIconMapper: BadgeIconMapper,
    private val deliveryPageTypeMapper: DeliveryPageTypeMapper,
) {

    /**
     * Each call to apply makes one call to deliveryPageTypeMapper and one to badgeIconMapper, and
     * each call builds a new Delivery.
     */
    fun apply(item: Params): Delivery = Delivery(
        deliveryDate = item.deliveryDate,
        pageType = getPageType(item),
        badgeType = getBadgeType(item),
        hasMenu = item.additionalDeliveryInfo.hasMenu,
        hasTracking = item.hasTracking,
        onScreenViewStatus = item.deliveryOnScreenViewStatus,
        showEarlyAndDelayedStatus = item.showEarlyAndDelayedStatus,
        status = item.status
    )

    /**
     * The page type is decided only from date, menu presence, the early-and-delayed flag and
     * ultimateUnpauseState. Status, tracking and discount are not passed in, so they cannot change
     * the page type.
     */
    private fun getPageType(
        item: Params
    ): DeliveryPageType = deliveryPageTypeMapper.apply(
        DeliveryPageTypeMapper.Params(
            deliveryDate = item.deliveryDate,
            hasMenuItem = item.additionalDeliveryInfo.hasMenu,
            showEarlyAndDelayedStatus = item.showEarlyAndDelayedStatus,
            ultimateUnpauseState = item.additionalDeliveryInfo.ultimateUnpauseState
        )
    )

    /**
     * Unlike the page type mapper, the badge mapper also gets the discount flag, the holiday
     * seasonal flag and the delivery status. It does not get the menu flag.
     */
    private fun getBadgeType(
        item: Params
    ): BadgeType = badgeIconMapper.apply(
        BadgeIconMapper.Params(
            hasDiscount = item.additionalDeliveryInfo.hasDiscount,
            deliveryDate = item.deliveryDate,
            showEarlyAndDelayedStatus = item.showEarlyAndDelayedStatus,
            shouldShowHolidayDeliveryShiftSeasonalExperience = item.shouldShowHolidayDeliveryShiftSeasonalExperience,
            ultimateUnpauseState = item.additionalDeliveryInfo.ultimateUnpauseState,
            deliveryStatus = item.status
        )
    )

    /**
     * hasMenu, hasDiscount and ultimateUnpauseState come from additionalDeliveryInfo, not from
     * separate fields of Params.
     */
    data class Params(
        val additionalDeliveryInfo: AdditionalDeliveryInfo,
        val deliveryDate: DeliveryDate,
        val hasTracking: Boolean,
        val showEarlyAndDelayedStatus: Boolean,
        val deliveryOnScreenViewStatus: DeliveryOnScreenViewStatus,
        val shouldShowHolidayDeliveryShiftSeasonalExperience: Boolean,
        val status: DeliveryStatus
    )
}

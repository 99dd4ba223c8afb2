/*
 * Builds the on-screen Delivery model for one raw DeliveryDate. The page type comes from
 * DeliveryPageTypeMapper and the badge from BadgeIconMapper, both fed by the additional delivery
 * info, and the remaining flags are copied straight into the model.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.mapper

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.Delivery
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.DeliveryOnScreenViewStatus
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.usecase.GetAdditionalDeliveryInfoUseCase
import com.zendemex.domain.delivery.badge.BadgeIconMapper
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate

internal class DeliveryMapper(
    private val badgeIconMapper: BadgeIconMapper,
    private val deliveryPageTypeMapper: DeliveryPageTypeMapper,
) {

    /**
     * index is passed only into the page-type params. The deliveryOnScreenViewStatus argument ends
     * up in the cancellable field.
     */
    fun apply(
        infoAdditionalDelivery: GetAdditionalDeliveryInfoUseCase.AdditionalDeliveryInfo,
        deliveryDateRaw: DeliveryDate,
        index: Int,
        isSelected: Boolean,
        showEarlyAndDelayedStatus: Boolean,
        deliveryOnScreenViewStatus: DeliveryOnScreenViewStatus,

    ): Delivery {
        // showWeeklyFixed and hasMenu take the same value, so a delivery without a menu never
        // shows weekly-fixed.
        val showWeeklyFixed = infoAdditionalDelivery.hasMenu
        val hasMenu = infoAdditionalDelivery.hasMenu
        // This is passed as showUltimateUnpause, which DeliveryPageTypeMapper checks before the
        // menu and cutoff rules, so it overrides NO_MENU and EDITABLE.
        val isUltimateUnpauseEnabled = infoAdditionalDelivery.isUltimateUnpauseEnabled
        return Delivery(
            deliveryDateRaw = deliveryDateRaw,
            pageTypeUi = deliveryPageTypeMapper.apply(
                DeliveryPageTypeMapper.Params(
                    deliveryDateRaw,
                    hasMenu,
                    index,
                    showEarlyAndDelayedStatus,
                    isUltimateUnpauseEnabled,
                ),
            ),
            badgeType = badgeIconMapper.apply(
                BadgeIconMapper.Params(
                    hasDiscount = infoAdditionalDelivery.hasDiscount,
                    deliveryDateRaw = deliveryDateRaw,
                    withEarlyAndDelayedStatus = showEarlyAndDelayedStatus,
                ),
            ),
            showWeeklyFixed = showWeeklyFixed,
            isSelected = isSelected,
            cancellable = deliveryOnScreenViewStatus,
            showEarlyAndDelayedStatus = showEarlyAndDelayedStatus,
        )
    }
}

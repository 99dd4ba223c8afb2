/*
 * Builds the two parallel lists for the weekly delivery tabs: the tab headers and the tab
 * contents. Both start with a fixed PastDeliveries entry at index 0, followed by the week entries
 * for deliveriesInfo.deliveries. Callers can pair headers and contents by position as long as the
 * mapper returns one week per delivery.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.associate.component

import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.DeliveriesInfo
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.mapper.DeliveryTabUiModelWeekMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.DeliveryTabContentUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.DeliveryTabUiModel

class WeeklyNavComponent(
    private val deliveryTabUiModelWeekMapper: DeliveryTabUiModelWeekMapper,
) {

    fun createDeliveryTabUiModels(
        deliveriesInfo: DeliveriesInfo,
    ): List<DeliveryTabUiModel> {
        return mutableListOf<DeliveryTabUiModel>().apply {
            add(0, DeliveryTabUiModel.PastDeliveries)
            addAll(toDeliveryTaUiModels(deliveriesInfo))
        }
    }

    /**
     * Header weeks come from the mapper, which also receives the holiday-shift seasonal flag along
     * with the deliveries.
     */
    private fun toDeliveryTaUiModels(deliveriesInfo: DeliveriesInfo): List<DeliveryTabUiModel.Week> {
        return deliveryTabUiModelWeekMapper.apply(
            DeliveryTabUiModelWeekMapper.Params(
                deliveriesInfo.deliveries,
                deliveriesInfo.shouldShowHolidayDeliveryShiftSeasonalExperience,
            ),
        )
    }

    fun createDeliveryTabContentUiModels(
        deliveriesInfo: DeliveriesInfo,
    ): List<DeliveryTabContentUiModel> {
        // With no deliveries the result is just [PastDeliveries].
        return mutableListOf<DeliveryTabContentUiModel>().apply {
            add(0, DeliveryTabContentUiModel.PastDeliveries)
            addAll(
                deliveriesInfo.deliveries.map {
                    DeliveryTabContentUiModel.Week(it)
                },
            )
        }
    }
}

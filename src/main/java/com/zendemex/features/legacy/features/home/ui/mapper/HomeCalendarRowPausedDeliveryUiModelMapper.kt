package com.zendemex.features.legacy.features.home.ui.mapper

import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.features.legacy.features.home.ui.view.component.model.HomeCalendarRowUiModel
import java.util.Locale

/**
 * Chooses the pre- or post-cutoff mapper for a paused delivery and passes its fields through
 * unchanged.
 */
class HomeCalendarRowPausedDeliveryUiModelMapper(
    private val preCutoffUiModelMapper: HomeCalendarRowPausedDeliveryPreCutoffUiModelMapper,
    private val postCutoffUiModelMapper: HomeCalendarRowPausedDeliveryPostCutoffUiModelMapper
) {

    fun apply(item: Params): HomeCalendarRowUiModel {
        // The cutoff check decides whether an unskip button and cutoff date appear; anything not
        // before cutoff gets the inactive post-cutoff row.
        return if (item.deliveryStatus.isBeforeCutOff()) {
            mapPreCutoffDelivery(item)
        } else {
            mapPostCutoffDelivery(item)
        }
    }

    private fun mapPreCutoffDelivery(params: Params): HomeCalendarRowUiModel {
        return with(params) {
            preCutoffUiModelMapper.apply(
                HomeCalendarRowPausedDeliveryPreCutoffUiModelMapper.Params(
                    deliveryStatus = deliveryStatus,
                    weekIndex = weekIndex,
                    locale = locale
                )
            )
        }
    }

    private fun mapPostCutoffDelivery(params: Params): HomeCalendarRowUiModel {
        return with(params) {
            postCutoffUiModelMapper.apply(
                HomeCalendarRowPausedDeliveryPostCutoffUiModelMapper.Params(
                    deliveryStatus = deliveryStatus,
                    weekIndex = weekIndex,
                    locale = locale
                )
            )
        }
    }

    data class Params(
        val deliveryStatus: DeliveryStatus.Paused,
        val weekIndex: String,
        val locale: Locale
    )
}

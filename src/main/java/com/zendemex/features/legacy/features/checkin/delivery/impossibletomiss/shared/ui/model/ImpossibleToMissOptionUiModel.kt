/*
 * Pairs a display title and an Int resource id with the domain check-in option it represents.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.model

import com.zendemex.domain.deliverycheckin.model.DeliveryCheckInOption

data class ImpossibleToMissOptionUiModel(
    val title: String,
    val resourceId: Int,
    val option: DeliveryCheckInOption,
)

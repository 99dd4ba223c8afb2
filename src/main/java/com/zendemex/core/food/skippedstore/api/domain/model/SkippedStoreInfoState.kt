package com.zendemex.core.food.skippedstore.api.domain.model

import com.zendemex.deliverystatusinfo.api.domain.model.DeliveryInfo

sealed class SkippedStoreInfoState {
    data object Disabled : SkippedStoreInfoState()

    data class Enabled(val deliveryInfo: DeliveryInfo) : SkippedStoreInfoState()
}

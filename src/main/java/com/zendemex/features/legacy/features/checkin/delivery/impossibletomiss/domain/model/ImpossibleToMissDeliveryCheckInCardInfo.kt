/*
 * Tells whether the delivery check-in card is hidden or shown. Show splits into four fixed states,
 * so a when over them can be exhaustive.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.domain.model

sealed class ImpossibleToMissDeliveryCheckInCardInfo {

    object Hide : ImpossibleToMissDeliveryCheckInCardInfo()

    sealed class Show : ImpossibleToMissDeliveryCheckInCardInfo() {
        object Default : Show()
        object Positive : Show()
        object Negative : Show()
        object Seen : Show()
    }
}

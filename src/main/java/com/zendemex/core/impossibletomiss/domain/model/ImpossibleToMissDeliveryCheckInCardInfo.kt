/*
 * Sealed result that tells the UI to hide the delivery check-in card or to show it in one of four
 * states.
 */
package com.zendemex.core.impossibletomiss.domain.model

sealed class ImpossibleToMissDeliveryCheckInCardInfo {

    sealed class Show : ImpossibleToMissDeliveryCheckInCardInfo() {
        object Positive : Show()
        object Negative : Show()
        object Default : Show()
        object Seen : Show()
    }

    object Hide : ImpossibleToMissDeliveryCheckInCardInfo()

}

/*
 * Message shown after a delivery edit: a reschedule with a day difference, a skip, free text, or
 * nothing.
 */
package com.zendemex.features.legacy.features.home.domain.models

sealed class PostEditDeliveryMessage {
    data class EarlyCheckInReschedule(val diffDays: Int) : PostEditDeliveryMessage()
    object EarlyCheckInSkip : PostEditDeliveryMessage()
    data class Default(val message: String) : PostEditDeliveryMessage()
    object None : PostEditDeliveryMessage()
}

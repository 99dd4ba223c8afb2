/*
 * Result of the notification promo lookup: the configured NotificationInfo, or NoData when none
 * applies.
 */
package com.zendemex.features.sustainabilitypromo.domain.model

import com.zendemex.data.configuration.model.feature.notificationpromo.NotificationInfo

sealed class NotificationPromo {
    data class Data(val notificationInfo: NotificationInfo) : NotificationPromo()
    object NoData : NotificationPromo()
}

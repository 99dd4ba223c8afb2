/*
 * Groups a delivery's date, its status info and the badge type to show for it into one immutable
 * value, so the three travel and compare together.
 */
package com.zendemex.weekly.nav.model

import com.zendemex.deliverystatusinfo.api.domain.model.DeliveryInfo
import com.zendemex.deliverystatusinfo.api.domain.model.DeliveryStatus
import com.zendemex.deliverystatusinfo.api.domain.model.DeliveryStatusInfo
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.weekly.nav.api.BadgeType

data class DeliveryDetails(
    val deliveryDate: DeliveryDate,
    val deliveryStatusInfo: DeliveryStatusInfo,
    val badgeType: BadgeType,
) {
    companion object {
        /**
         * Placeholder with the empty delivery date, an undefined status and no badge; being
         * private, it is reachable only inside this class.
         */
        private val EMPTY =
            DeliveryDetails(
                deliveryDate = DeliveryDate.EMPTY,
                deliveryStatusInfo =
                DeliveryStatusInfo(
                    deliveryInfo =
                    DeliveryInfo("", "", false, DeliveryInfo.DeliveryTimeState.PAST),
                    deliveryStatus = DeliveryStatus.Undefined,
                ),
                badgeType = BadgeType.None,
            )
    }
}

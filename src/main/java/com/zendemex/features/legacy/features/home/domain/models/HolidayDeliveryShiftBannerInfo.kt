/*
 * Says whether the holiday delivery shift banner is hidden or shown, and in which style. Both
 * visible variants carry a delivery date id.
 */
package com.zendemex.features.legacy.features.home.domain.models

sealed class HolidayDeliveryShiftBannerInfo {
    object Hidden : HolidayDeliveryShiftBannerInfo()
    sealed class Visible(open val deliveryDateId: String) : HolidayDeliveryShiftBannerInfo() {
        data class Default(
            override val deliveryDateId: String
        ) : Visible(deliveryDateId)

        data class Seasonal(
            override val deliveryDateId: String
        ) : Visible(deliveryDateId)
    }
}

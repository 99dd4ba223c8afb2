/*
 * Result of GetHolidayBannerUseCase: Hidden, or Visible with the holiday and delivery dates, the
 * delivery option, and whether the rescheduling link shows.
 */
package com.zendemex.androidapp.domain.deliveryheader.banner

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryOptionRaw

sealed class HolidayBanner {

    object Hidden : HolidayBanner()

    data class Visible(
        val withLink: Boolean,
        val holidayDelivery: String,
        val deliveryDate: String,
        val deliveryOption: DeliveryOptionRaw?
    ) : HolidayBanner()
}

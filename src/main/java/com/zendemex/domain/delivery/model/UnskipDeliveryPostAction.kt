package com.zendemex.domain.delivery.model

/**
 * What follows unskipping a delivery: nothing, a payment method change, a holiday reschedule or the
 * seamless unskip flow.
 */
enum class UnskipDeliveryPostAction {
    NONE,
    CHANGE_PAYMENT_METHOD,
    HOLIDAY_RESCHEDULING,
    SEAMLESS,
    SEAMLESS_BOTTOM_SHEET
}

/*
 * A closed set of banner states, where Paid and PartiallyPaid carry the cutoff date string that
 * goes into their message.
 */
package com.zendemex.chargebanner.api.domain.model

sealed class ChargeInfoBanner {
    data object None : ChargeInfoBanner()
    data class Paid(val cutoffDate: String) : ChargeInfoBanner()
    data object Refunded : ChargeInfoBanner()
    data class PartiallyPaid(val cutoffDate: String) : ChargeInfoBanner()
}

/*
 * Stamps an analytics event with the shared parameters of the discount-communication pause and
 * cancellation funnel: the event name, label, action, voucher details, week and a fixed category.
 * It then returns the same event so the call can be chained.
 */
package com.zendemex.domain.delivery.discountcommunication

import com.zendemex.domain.subscription.repository.model.VoucherInfo
import com.zendemex.tracking.AnalyticsEvent

fun AnalyticsEvent.addCommonEventParams(
    eventLabel: String,
    eventAction: String,
    voucherInfo: VoucherInfo,
    week: String
): AnalyticsEvent {
    // The event's own name is written under both the "event" and "event_name" keys, so both carry
    // the same value.
    addParameter("event", eventName)
    addParameter("event_name", eventName)
    addParameter("event_label", eventLabel)
    addParameter("event_action", eventAction)
    addParameter("discount_type", voucherInfo.discountType)
    addParameter("discount_amount_current", voucherInfo.discountValue)
    // The discount_duration value comes from voucherType, not from a separate duration field.
    addParameter("discount_duration", voucherInfo.voucherType)
    addParameter("shipped_discount_boxes", voucherInfo.shippedDiscountedBoxes)
    addParameter("hf_week", week)
    addParameter("event_category", "discountCommunicationPauseCancellationFunnel")
    return this
}

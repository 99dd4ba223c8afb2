/*
 * Defines the analytics events for the reactivation voucher prompt, and passes each event's name,
 * action, label and extra fields up to ReactivationEvent.
 */
package com.zendemex.features.reactivationnativevoucher.analytics

import com.zendemex.domain.reactivation.tracking.ReactivationEvent
import java.util.HashMap

sealed class ReactivationNativeVoucherAnalyticsEvent(
  name: String,
  action: String,
  label: String,
  extraFields: HashMap<String, String>,
) : ReactivationEvent(
  name = name,
  action = action,
  label = label,
  extraFields = extraFields,
) {
  /**
   * The voucher flag is sent twice, as the label and as the existing_voucher field, both as the
   * text "true" or "false".
   */
  data class ReactivationNativeVoucherShown(val hasVoucher: Boolean) : ReactivationNativeVoucherAnalyticsEvent(
    name = "Reactivate_homePromoCode",
    action = "homePromoCode",
    label = hasVoucher.toString(),
    extraFields = hashMapOf("existing_voucher" to hasVoucher.toString())
  )
}

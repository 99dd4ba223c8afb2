package com.zendemex.domain.reactivation.tracking

/**
 * Subclasses only fill in fields; sending and the shared parameters are handled by
 * ReactivationTrackerHelper.
 */
sealed class ReactivationCommonAnalyticsEvent(
    name: String,
    action: String,
    label: String,
    extraFields: HashMap<String, String> = hashMapOf()
) : ReactivationEvent(
    name, action, label, extraFields
) {
    companion object

    data object StickyReactivationButtonClick : ReactivationCommonAnalyticsEvent(
        name = "Reactivate_CTAclick",
        action = "CTAclick",
        label = ""
    )

    data object StickyReactivationButtonDisplay : ReactivationCommonAnalyticsEvent(
        name = "Reactivate_CTAdisplay",
        action = "CTAdisplay",
        label = ""
    )

    /**
     * The validity word appears both inside the label and as its own field, so both must change
     * together. Example: voucher "ABC", method "manual", valid gives label "ABC | manual | valid".
     */
    data class ApplyVoucher(
        private val isVoucherValid: Boolean,
        private val voucher: String,
        private val applyMethod: String
    ) : ReactivationCommonAnalyticsEvent(
        name = "Reactivate_applyVoucher",
        action = "applyVoucher",
        label = "$voucher | $applyMethod | ${if (isVoucherValid) "valid" else "invalid"}",
        extraFields = hashMapOf(
            "voucher_validity" to if (isVoucherValid) "valid" else "invalid",
            "voucher" to voucher,
            "apply_method" to applyMethod
        )
    )
}

/*
 * Defines analytics events for the reactivation section; each subclass passes constant name,
 * action and label strings up to ReactivationEvent, and only the discount banner event adds an
 * extra field.
 */
package com.zendemex.core.reactivationsection.tracking

import com.zendemex.domain.reactivation.tracking.ReactivationEvent

/**
 * extraFields defaults to a fresh empty map per instance, so objects without extra data pass an
 * empty map.
 */
internal sealed class ReactivationSectionAnalyticsEvent(
    name: String,
    action: String,
    label: String,
    extraFields: HashMap<String, String> = hashMapOf(),
) : ReactivationEvent(
    name = name,
    action = action,
    label = label,
    extraFields = extraFields,
) {
    data object ReviewPlanCTADisplay : ReactivationSectionAnalyticsEvent(
        name = "Reactivate_CTAdisplay",
        action = "CTAdisplay",
        label = "review-details",
    )

    data object ReviewPlanCTAClick : ReactivationSectionAnalyticsEvent(
        name = "Reactivate_CTAclick",
        action = "CTAclick",
        label = "review-details",
    )

    /**
     * Shares name and action with ReviewPlanCTAClick, so only the label tells these two clicks
     * apart.
     */
    data object VoucherDiscoverabilityButtonClick : ReactivationSectionAnalyticsEvent(
        name = "Reactivate_CTAclick",
        action = "CTAclick",
        label = "promo-code-tap-to-apply",
    )

    /**
     * Puts the voucher code into extraFields under voucher_code, while the label stays a fixed
     * dash.
     */
    data class DiscountBannerDisplay(
        private val voucherCode: String,
    ) : ReactivationSectionAnalyticsEvent(
        name = "Reactivate_yellowPromoDisplay",
        action = "yellowPromoDisplay",
        label = "-",
        extraFields = hashMapOf(
            "voucher_code" to voucherCode,
        ),
    )
}

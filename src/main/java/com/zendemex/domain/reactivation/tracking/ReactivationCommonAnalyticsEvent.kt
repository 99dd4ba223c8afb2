/*
 * Reactivation events shared across screens, each with a fixed name and action plus a label and
 * extra parameters that ReactivationTrackerHelper copies onto the outgoing analytics event. Events
 * without per-call values are data objects, so each is one shared instance. The others are data
 * classes whose constructor arguments become label text or extraFields entries at construction.
 */
package com.zendemex.domain.reactivation.tracking

/**
 * The default empty map is created fresh on each construction, so events without extra fields
 * never share a map.
 */
sealed class ReactivationCommonAnalyticsEvent(
    name: String,
    action: String,
    label: String,
    extraFields: HashMap<String, String> = hashMapOf()
) : ReactivationEvent(
    name, action, label, extraFields
) {
    companion object {}

    /**
     * Same name and action as ReactivationButtonClick; only the empty label and missing extra
     * fields tell the two apart.
     */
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
     * Validity appears both in the label and as voucher_validity; for example, voucher SAVE10
     * applied by "manual" and valid gives the label "SAVE10 | manual | valid".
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

    /**
     * Its label is the literal "display" rather than a per-call value.
     */
    data object ReactivationButtonDisplay : ReactivationCommonAnalyticsEvent(
        name = "Reactivate_SeamlessReactivationPopup",
        action = "SeamlessReactivationPopup",
        label = "display"
    )

    /**
     * The label is always "reactivate-now"; the five identifiers go only into extraFields, under
     * snake_case keys.
     */
    data class ReactivationButtonClick(
        private val subscriptionId: String,
        private val planId: String,
        private val planSku: String,
        private val tenantId: String,
        private val menuId: String
    ) : ReactivationCommonAnalyticsEvent(
        name = "Reactivate_CTAclick",
        action = "CTAclick",
        label = "reactivate-now",
        extraFields = hashMapOf(
            "subscription_id" to subscriptionId,
            "plan_id" to planId,
            "plan_sku" to planSku,
            "tenant_id" to tenantId,
            "menu_id" to menuId
        )
    )

    /**
     * Unlike ReactivationSuccess, it carries no order values, email or voucher channel.
     */
    data class PaymentSuccessful(
        private val subscriptionId: String,
        private val subscriptionNumber: String,
        private val planId: String,
        private val planSku: String
    ) : ReactivationCommonAnalyticsEvent(
        name = "Reactivate_paymentSuccessful",
        action = "paymentSuccessful",
        label = "",
        extraFields = hashMapOf(
            "subscription_id" to subscriptionId,
            "subscription_number" to subscriptionNumber,
            "plan_id" to planId,
            "plan_sku" to planSku
        )
    )

    /**
     * Order values arrive as strings and are forwarded unchanged, so any currency or decimal
     * formatting must happen before construction.
     */
    data class ReactivationSuccess(
        private val subscriptionId: String,
        private val subscriptionNumber: String,
        private val planId: String,
        private val planSku: String,
        private val subTotalOrderValue: String,
        private val totalOrderValue: String,
        private val email: String,
        private val voucherChannel: String
    ) : ReactivationCommonAnalyticsEvent(
        name = "Reactivate_reactivationSuccess",
        action = "reactivationSuccess",
        label = "",
        extraFields = hashMapOf(
            "subscription_id" to subscriptionId,
            "subscription_number" to subscriptionNumber,
            "plan_id" to planId,
            "plan_sku" to planSku,
            "sub_total_order_value" to subTotalOrderValue,
            "total_order_value" to totalOrderValue,
            "email" to email,
            "voucher_channel" to voucherChannel
        )
    )

    /**
     * PaymentFailed and ReactivationFailed carry only the subscription id and differ only in name
     * and action.
     */
    data class PaymentFailed(private val subscriptionId: String) : ReactivationCommonAnalyticsEvent(
        name = "Reactivate_paymentFailed",
        action = "paymentFailed",
        label = "",
        extraFields = hashMapOf("subscription_id" to subscriptionId)
    )

    data class ReactivationFailed(private val subscriptionId: String) : ReactivationCommonAnalyticsEvent(
        name = "Reactivate_reactivationFailed",
        action = "reactivationFailed",
        label = "",
        extraFields = hashMapOf("subscription_id" to subscriptionId)
    )
}

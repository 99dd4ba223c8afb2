/*
 * Holds configuration string values in nullable fields, decodable by both kotlinx.serialization
 * and Gson. Each pair of @SerialName and @SerializedName maps a snake_case JSON key to a camelCase
 * property, so a renamed key must change in both annotations or the two decoders diverge.
 * Properties without annotations, such as addToCart, faq, impressum and terms, use their property
 * names as keys.
 */
package com.zendemex.data.configuration.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so kotlinx.serialization rejects a missing key unless its Json is set
 * with explicitNulls = false, while Gson leaves a missing key's field null.
 */
@Serializable
data class Links(
    val addToCart: String?,
    @SerialName("app_privacy") @SerializedName("app_privacy") val appPrivacy: String?,
    @SerialName("checkout_form") @SerializedName("checkout_form") val checkoutFormAddress: String?,
    @SerialName("checkout_success") @SerializedName("checkout_success") val checkoutSuccess: String?,
    @SerialName("email_preferences") @SerializedName("email_preferences") val emailPreferences: String?,
    val faq: String?,
    @SerialName("getting_started") @SerializedName("getting_started") val gettingStarted: String?,
    @SerialName("gift_cards") @SerializedName("gift_cards") val giftCards: String?,
    val impressum: String?,
    @SerialName("newsletter_opt_in") @SerializedName("newsletter_opt_in") val newsletterOptIn: String?,
    @SerialName("order_history") @SerializedName("order_history") val orderHistory: String?,
    @SerialName("payment_change") @SerializedName("payment_change") val paymentVerificationForm: String?,
    @SerialName("payment_cipr") @SerializedName("payment_cipr") val paymentRetry: String?,
    @SerialName("payment_wallet") @SerializedName("payment_wallet") val paymentWallet: String?,
    @SerialName("plan_settings") @SerializedName("plan_settings") val planSettings: String?,
    @SerialName("product_selection") @SerializedName("product_selection") val productSelection: String?,
    @SerialName("webview_reactivation") @SerializedName("webview_reactivation") val reactivationWebView: String?,
    @SerialName("subscription_cancellation") @SerializedName("subscription_cancellation") val subscriptionCancellation: String?,
    val terms: String?
)
